// Stand-in for AndroidX Fragment's menu provider that forwards to its FragmentManager.
package fragments;

import androidx.fragment.app.FragmentManager;

public class MenuEntry {
    public final FragmentManager provider;

    public MenuEntry(FragmentManager provider) {
        this.provider = provider;
    }
}
