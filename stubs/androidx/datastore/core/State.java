// Stand-in for DataStore's State (what its in-memory cache holds).
package androidx.datastore.core;

public abstract class State {
}
