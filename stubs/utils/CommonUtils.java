// Stand-in for TODO.
package utils;

public class CommonUtils {
}
