// Stand-in for AndroidX FragmentManager.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.listeners2.InstallationStore;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> pendingPermissionRequests = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
    public final ArrayList<Fragment> shown = new ArrayList<>();
    public Fragment parentFragment;
    public FragmentHostCallback host;
    public final InstallationStore callbackDispatcher = new InstallationStore(new CopyOnWriteArrayList(), this);

    public void dispatchRefresh() {
    }

    public boolean onItemSelected() {
        return false;
    }

    /**
     * Creates and attaches the view at once; AndroidX adds fragments through FragmentTransaction
     * commits.
     */
    public void add(ViewGroup container, Fragment fragment) {
        if (fragment.view == null) {
            fragment.context = container.getContext();
            fragment.view = fragment.onCreateView(LayoutInflater.from(fragment.context), container);
            shown.add(fragment);
        }
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }

    // The host is destroyed: each view made here goes.
    public void destroyViews() {
        for (Fragment fragment : shown) {
            fragment.onDestroyView();
            fragment.view = null;
        }
        shown.clear();
    }

    // Who asked, and with which request code.
    public static class LaunchedFragmentInfo {
        public String who;
        public int requestCode;
    }
}
