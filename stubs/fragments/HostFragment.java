// Stand-in for AndroidX Fragment (a fragment with its child fragment manager).
package fragments;

import app.fragment.BaseFragment;

public class HostFragment extends BaseFragment {
    public TasksFragment childManager = new TasksFragment();
}
