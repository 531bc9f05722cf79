// Stand-in for TODO.
package local;

public class LocalDocumentStore {
}
