// Stand-in for TODO.
package app.common;

public class HeaderSet {
}
