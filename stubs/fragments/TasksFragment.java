// Stand-in for AndroidX FragmentManager.
package fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import h1.p_2;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class TasksFragment {
    public final ArrayDeque<PendingLaunch> pendingPermissionRequests = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
    public final ArrayList<p_2> shown = new ArrayList<>();

    public void dispatchRefresh() {
    }

    public boolean onItemSelected() {
        return false;
    }

    public void add(ViewGroup container, p_2 fragment) {
        if (fragment.view == null) {
            fragment.context = container.getContext();
            fragment.view = fragment.y(LayoutInflater.from(fragment.context), container);
            shown.add(fragment);
        }
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }

    // The host is destroyed: each view made here goes.
    public void destroyViews() {
        for (p_2 fragment : shown) {
            fragment.onDestroyView();
            fragment.view = null;
        }
        shown.clear();
    }
}
