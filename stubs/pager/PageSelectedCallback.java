// Stand-in for AndroidX ViewPager's OnPageChangeListener (page-selected callback).
package pager;

public interface PageSelectedCallback {
    void onPageChosen(int position);
}
