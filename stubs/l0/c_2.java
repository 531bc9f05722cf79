// Stand-in for TODO.
package l0;

public class c_2 {
}
