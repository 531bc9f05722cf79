// Stand-in for AndroidX Fragment (as the fragment lifecycle dispatch sees it).
package app.fragment;

public class BaseFragment extends h1.p_2 {
    public FragmentCoordinator parentManager;

    public FragmentCoordinator getParentManager() {
        if (parentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return parentManager;
    }
}
