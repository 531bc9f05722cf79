// Stand-in for TODO.
package r6;

public class c_2 {
}
