// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo (who asked, and with which request code).
package fragments;

public class PendingLaunch {
    public String who;
    public int requestCode;
}
