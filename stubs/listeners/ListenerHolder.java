// Stand-in for TODO.
package listeners;

public class ListenerHolder {
}
