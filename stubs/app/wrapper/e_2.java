// Stand-in for TODO.
package app.wrapper;

public class e_2 {
}
