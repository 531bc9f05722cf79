// Stand-in for TODO.
package m6;

public class k_2 {
}
