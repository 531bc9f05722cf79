// Stand-in for TODO.
package g8;

public class l_2 {
}
