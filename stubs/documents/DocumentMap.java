// Stand-in for TODO.
package documents;

public class DocumentMap {
}
