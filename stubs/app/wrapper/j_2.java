// Stand-in for TODO.
package app.wrapper;

public class j_2 {
}
