package app.listeners2;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import fragments.TasksFragment;
import h1.p_2;

// The planner's and the CV's pager adapter: the pages in the order they were added.
public class PlannerPageAdapter extends PagerAdapter {
    public final TasksFragment fragmentManager;
    public ArrayList<p_2> fragments;

    public PlannerPageAdapter(TasksFragment fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        p_2 fragment = fragments.get(position);
        fragmentManager.add(container, fragment);
        return fragment;
    }
}
