// Stand-in for TODO.
package s2;

public class c_2 {
}
