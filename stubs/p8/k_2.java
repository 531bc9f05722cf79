// Stand-in for TODO.
package p8;

public class k_2 {
}
