// Stand-in for TODO.
package views;

public interface InsetsListener {
}
