// Stand-in for DataStore Preferences' MutablePreferences (values by key).
package androidx.datastore.preferences.core;

import java.util.HashMap;
import java.util.Map;

public class MutablePreferences extends Preferences {
    public final Map<Preferences.Key, Object> preferencesMap = new HashMap<>();

    public MutablePreferences toMutablePreferences() {
        MutablePreferences copy = new MutablePreferences();
        copy.preferencesMap.putAll(preferencesMap);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutablePreferences && preferencesMap.equals(((MutablePreferences) other).preferencesMap);
    }

    @Override
    public int hashCode() {
        return preferencesMap.hashCode();
    }
}
