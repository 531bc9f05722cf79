// Stand-in for TODO.
package c7;

public class j1_2 {
}
