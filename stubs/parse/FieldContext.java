// Stand-in for TODO.
package parse;

public class FieldContext {
}
