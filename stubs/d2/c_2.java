// Stand-in for TODO.
package d2;

public class c_2 {
}
