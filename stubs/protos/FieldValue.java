// Stand-in for TODO.
package protos;

public class FieldValue {
}
