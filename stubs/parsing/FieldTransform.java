// Stand-in for TODO.
package parsing;

public class FieldTransform {
}
