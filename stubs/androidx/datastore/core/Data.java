// Stand-in for DataStore's Data state (the value at a version).
package androidx.datastore.core;

public class Data extends State {
    public final Object value;
    public final int version;

    /**
     * Takes no hash argument; DataStore's Data also stores and checks the value's hash.
     */
    public Data(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
