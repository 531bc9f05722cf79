// Stand-in for TODO.
package androidx.viewpager.widget;

public class ViewPager {
}
