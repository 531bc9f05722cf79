// Stand-in for TODO.
package collect;

public class FieldCollector {
}
