// Stand-in for TODO.
package query;

public class DocumentChange {
}
