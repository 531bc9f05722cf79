// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo (who asked).
package fragments;

public class PendingLaunch {
    public String who;
}
