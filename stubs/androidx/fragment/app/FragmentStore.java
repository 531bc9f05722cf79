// Stand-in for AndroidX FragmentStore (active fragments by who).
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    /**
     * Looks only in this map; AndroidX also searches each active fragment's children.
     */
    public Fragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
