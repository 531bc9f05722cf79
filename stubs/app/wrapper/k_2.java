// Stand-in for TODO.
package app.wrapper;

public class k_2 {
}
