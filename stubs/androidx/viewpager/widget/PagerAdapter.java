// Stand-in for AndroidX ViewPager's PagerAdapter.
package androidx.viewpager.widget;

public class PagerAdapter {
}
