// Stand-in for TODO.
package d6;

public class d_2 {
}
