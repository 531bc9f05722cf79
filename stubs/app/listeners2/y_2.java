// Stand-in for TODO.
package app.listeners2;

public class y_2 {
}
