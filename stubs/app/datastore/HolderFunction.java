// Stand-in for DataStoreHolder's delegate lambdas (kind 0: the corruption handler's replacement, empty preferences; kind 1: the migrations producer, none).
package app.datastore;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

public class HolderFunction implements Function1<Object, Object> {
    public final DataStoreHolder holder;
    public final int kind;

    public HolderFunction(DataStoreHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 0) {
            return new androidx.datastore.preferences.core.MutablePreferences();
        }
        return Collections.emptyList();
    }
}
