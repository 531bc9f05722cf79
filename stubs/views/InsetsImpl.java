// Stand-in for TODO.
package views;

public class InsetsImpl {
}
