// Stand-in for TODO.
package x5;

public class l_2 {
}
