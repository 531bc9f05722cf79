// Stand-in for AndroidX FragmentStore (active fragments by who).
package fragments;

import h1.p_2;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, p_2> active = new HashMap<>();

    public p_2 findByWho(String who) {
        return active.get(who);
    }
}
