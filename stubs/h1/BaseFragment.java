// Stand-in for TODO.
package h1;

public class BaseFragment {
}
