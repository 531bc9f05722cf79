// Stand-in for TODO.
package app.view;

public class ViewInsets {
}
