// Stand-in for AndroidX FragmentManager.
package fragments;

import java.util.ArrayDeque;

public class TasksFragment {
    public final ArrayDeque<PendingLaunch> pendingPermissionRequests = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();

    public int refreshes;

    public void dispatchRefresh() {
        refreshes++;
    }

    public boolean onItemSelected() {
        return false;
    }
}
