// Stand-in for TODO.
package m;

public class y3_2 {
}
