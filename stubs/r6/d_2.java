// Stand-in for TODO.
package r6;

public class d_2 {
}
