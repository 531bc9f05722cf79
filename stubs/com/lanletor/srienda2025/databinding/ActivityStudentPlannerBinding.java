// Stand-in for the view binding generated for activity_student_planner.
package com.lanletor.srienda2025.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lanletor.srienda2025.R;

public class ActivityStudentPlannerBinding {
    private final View root;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Missing views become null here; generated bind() throws NullPointerException instead.
     */
    public ActivityStudentPlannerBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public View getRoot() {
        return root;
    }
}
