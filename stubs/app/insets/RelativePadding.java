// Stand-in for TODO.
package app.insets;

public class RelativePadding {
}
