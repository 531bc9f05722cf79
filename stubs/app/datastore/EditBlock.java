// Stand-in for StoreOperation's edit block (sets key to a long value in the mutable preferences).
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;

public class EditBlock implements Function2<Object, Object, Object> {
    public final Preferences.Key key;
    public final long value;
    public final coroutines.Resumable completion;

    public EditBlock(Preferences.Key key, long value, coroutines.Resumable completion) {
        this.key = key;
        this.value = value;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((MutablePreferences) p1).preferencesMap.put(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
