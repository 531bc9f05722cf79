// Stand-in for TODO.
package app.view;

public interface InsetsListener {
}
