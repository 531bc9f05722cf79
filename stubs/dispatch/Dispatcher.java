// Stand-in for TODO.
package dispatch;

public class Dispatcher {
}
