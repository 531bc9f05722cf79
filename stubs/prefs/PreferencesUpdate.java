// Stand-in for DataStore Preferences' update lambda that wraps the caller's transform (a suspend block over the current preferences).
package prefs;

import coroutines.Resumable;
import kotlin.jvm.functions.Function2;

public class PreferencesUpdate extends coroutines.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> transform;
    public final int kind;
    public Object value;

    public PreferencesUpdate(Function2<Object, Object, Object> transform, Resumable continuation, int kind) {
        super(2, continuation);
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public coroutines.Resumable create(Object value, coroutines.Resumable completion) {
        PreferencesUpdate copy = new PreferencesUpdate(transform, completion, kind);
        copy.value = value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Passes the value itself to transform and returns its result, whereas DataStore's edit
        // gives transform a mutable copy of the preferences and returns that copy.
        return transform.invoke(value, this);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((PreferencesUpdate) create(value, (coroutines.Resumable) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
