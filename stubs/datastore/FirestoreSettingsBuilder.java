// Stand-in for TODO.
package datastore;

public class FirestoreSettingsBuilder {
}
