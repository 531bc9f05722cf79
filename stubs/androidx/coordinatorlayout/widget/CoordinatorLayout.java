// Stand-in for TODO.
package androidx.coordinatorlayout.widget;

public class CoordinatorLayout {
}
