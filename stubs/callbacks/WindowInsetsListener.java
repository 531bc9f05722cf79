// Stand-in for TODO.
package callbacks;

public class WindowInsetsListener {
}
