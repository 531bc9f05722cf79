// Stand-in for DataStore's ReadException state (the read failure).
package androidx.datastore.core;

public class ReadException extends State {
    public final Throwable readException;

    public ReadException(Throwable readException) {
        this.readException = readException;
    }
}
