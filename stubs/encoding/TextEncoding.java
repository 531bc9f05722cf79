// Stand-in for TODO.
package encoding;

public class TextEncoding {
}
