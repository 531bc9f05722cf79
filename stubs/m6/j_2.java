// Stand-in for TODO.
package m6;

public class j_2 {
}
