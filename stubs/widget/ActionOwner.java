// Stand-in for TODO.
package widget;

public class ActionOwner {
}
