// Stand-in for AndroidX FragmentManager (another name for fragments.TasksFragment).
package app.fragment;

import app.listeners2.InstallationStore;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentCoordinator extends fragments.TasksFragment {
    public BaseFragment parentFragment;
    public FragmentHost host;
    public final InstallationStore callbackDispatcher = new InstallationStore(new CopyOnWriteArrayList(), this);
}
