// Stand-in for TODO.
package d6;

public class c_2 {
}
