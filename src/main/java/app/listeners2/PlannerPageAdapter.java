/*
 * Serves a list of fragments to a pager by position: getCount reports the list size, and
 * instantiateItem adds the fragment at that position to the container and returns it as the page
 * key.
 */
package app.listeners2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

// The planner's and the CV's pager adapter: the pages in the order they were added.
public class PlannerPageAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Must be assigned before the pager asks for its count; nothing in this class fills it.
     */
    public ArrayList<Fragment> fragments;

    public PlannerPageAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        fragmentManager.add(container, fragment);
        return fragment;
    }
}
