// Stand-in for DataStore's UnInitialized state.
package androidx.datastore.core;

public class UnInitialized extends State {
}
