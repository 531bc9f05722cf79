// Stand-in for TODO.
package n6;

public class l_2 {
}
