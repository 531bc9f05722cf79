// Stand-in for TODO.
package proto;

public class ParsedValue {
}
