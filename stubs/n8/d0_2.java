// Stand-in for TODO.
package n8;

public class d0_2 {
}
