// Stand-in for DataStore Preferences' Preferences (its Key).
package androidx.datastore.preferences.core;

public abstract class Preferences {
    public static class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && name.equals(((Key) other).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
