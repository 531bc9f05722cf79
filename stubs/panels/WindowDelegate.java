// Stand-in for TODO.
package panels;

public class WindowDelegate {
}
