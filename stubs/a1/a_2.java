// Stand-in for DataStore's file producer lambdas by kind (1: the preferences file of delegate's name).
package a1;

import android.content.Context;

public class a_2 {
    public final int kind;
    public final Context context;
    public final androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate delegate;

    public a_2(int kind, Context context, androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate delegate) {
        this.kind = kind;
        this.context = context;
        this.delegate = delegate;
    }

    public java.io.File file() {
        return new java.io.File(context.getFilesDir(), "datastore/" + delegate.name + ".preferences_pb");
    }
}
