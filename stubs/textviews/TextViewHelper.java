// Stand-in for TODO.
package textviews;

public class TextViewHelper {
}
