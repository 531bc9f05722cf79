// Stand-in for TODO.
package app.futures;

public class SettableResult {
}
