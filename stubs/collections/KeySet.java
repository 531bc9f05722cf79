// Stand-in for Firebase Firestore's ImmutableSortedSet of document keys.
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

public class KeySet {
    public final Set<Object> keys = new LinkedHashSet<>();
}
