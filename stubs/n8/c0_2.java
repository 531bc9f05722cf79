// Stand-in for TODO.
package n8;

public class c0_2 {
}
