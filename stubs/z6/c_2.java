// Stand-in for TODO.
package z6;

public class c_2 {
}
