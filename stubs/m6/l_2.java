// Stand-in for TODO.
package m6;

public class l_2 {
}
