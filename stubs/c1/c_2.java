// Stand-in for DataStore Preferences' edit block (kind 1: runs transform on a mutable copy of the preferences and returns the copy).
package c1;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;

public class c_2 extends coroutines.SuspendLambda implements Function2<Object, Object, Object> {
    public final Object transform;
    public final int kind;
    public Object value;

    public c_2(Object transform, coroutines.Resumable completion, int kind) {
        super(2, completion);
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public coroutines.Resumable create(Object value, coroutines.Resumable completion) {
        c_2 copy = new c_2(transform, completion, kind);
        copy.value = value;
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((c_2) create(p1, (coroutines.Resumable) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The value transform returns is ignored, so a transform that suspends is not awaited,
        // unlike DataStore's edit.
        MutablePreferences preferences = ((MutablePreferences) value).toMutablePreferences();
        ((Function2<Object, Object, Object>) transform).invoke(preferences, this);
        return preferences;
    }
}
