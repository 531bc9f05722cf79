// Stand-in for TODO.
package h6;

public class y_2 {
}
