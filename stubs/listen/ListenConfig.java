// Stand-in for TODO.
package listen;

public class ListenConfig {
}
