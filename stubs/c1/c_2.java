// Stand-in for TODO.
package c1;

public class c_2 {
}
