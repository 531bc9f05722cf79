// Stand-in for TODO.
package app.util;

public class EnumHelper {
}
