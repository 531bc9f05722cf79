// Stand-in for TODO.
package observer;

public class FieldCollector {
}
