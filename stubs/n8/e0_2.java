// Stand-in for TODO.
package n8;

public class e0_2 {
}
