// Stand-in for TODO.
package widgets;

public interface HoverListener {
}
