// Stand-in for DataStore's Final state (the store is closed).
package androidx.datastore.core;

/**
 * Holds no finalException, unlike DataStore's Final.
 */
public class Final extends State {
}
