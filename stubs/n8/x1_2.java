// Stand-in for TODO.
package n8;

public class x1_2 {
}
