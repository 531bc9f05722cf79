// Stand-in for TODO.
package persistence;

public class StorageEngine {
}
