// Stand-in for AndroidX Fragment's FragmentHostCallback (the host and its context).
package app.fragment;

public class FragmentHost {
    public HostContext context;
}
