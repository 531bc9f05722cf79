// Stand-in for AndroidX Fragment (another name for h1.BaseFragment).
package base;

public class BaseFragment extends h1.BaseFragment {
}
