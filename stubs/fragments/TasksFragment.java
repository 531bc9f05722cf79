// Stand-in for AndroidX FragmentManager.
package fragments;

import java.util.ArrayDeque;

public class TasksFragment {
    public final ArrayDeque<PendingLaunch> pendingPermissionRequests = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();

    public void dispatchRefresh() {
    }

    public boolean onItemSelected() {
        return false;
    }
}
