// Stand-in for DataStore Preferences' update lambda that wraps the caller's transform.
package prefs;

import coroutines.Resumable;
import functions.Transform;

public class PreferencesUpdate implements Transform {
    public final Transform transform;
    public final Resumable continuation;
    public final int kind;

    public PreferencesUpdate(Transform transform, Resumable continuation, int kind) {
        this.transform = transform;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Resumable continuation) {
        return transform.invoke(value, continuation);
    }
}
