/*
 * Hosts a three-page planner. The layout is inflated and bound through BindingResolver, the
 * toolbar becomes the action bar, and a ViewPager gets a PlannerPageAdapter with home, schedule
 * and task fragments. Item selection on the bottom navigation goes to CallbackDispatcher and page
 * changes go to TabSelectListener; both receive this activity, whose viewPager and
 * bottomNavigation fields are public.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.listeners.CallbackDispatcher;
import app.listeners2.PlannerPageAdapter;
import app.listeners2.TabSelectListener;
import app.schedule.HomeFragment;
import app.schedule.ScheduleFragment;
import app.schedule.TaskFragment;

import bindingutil.BindingResolver;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanletor.srienda2025.databinding.ActivityStudentPlannerBinding;

import java.util.ArrayList;

public class StudentPlanner extends AppCompatActivity {
    public ViewPager viewPager;
    public BottomNavigationView bottomNavigation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The view is inflated without attaching to a parent; setContentView then attaches
        // binding.getRoot().
        ActivityStudentPlannerBinding binding = (ActivityStudentPlannerBinding) BindingResolver.DEFAULT.bind(
                layoutInflater.inflate(R.layout.activity_student_planner, null, false));
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        viewPager = binding.viewPager;
        PlannerPageAdapter adapter = new PlannerPageAdapter(getSupportFragmentManager(), 1);
        adapter.fragments = new ArrayList<>();
        // The order of the adds sets the page index: home is 0, schedule is 1 and task is 2.
        adapter.fragments.add(new HomeFragment());
        adapter.fragments.add(new ScheduleFragment());
        adapter.fragments.add(new TaskFragment());
        // The fragments are added before setAdapter, so the pager sees all three pages when it is
        // attached.
        viewPager.setAdapter(adapter);

        bottomNavigation = findViewById(R.id.bottomNavigationView);
        bottomNavigation.setOnItemSelectedListener(new CallbackDispatcher(this,6));

        TabSelectListener pageListener = new TabSelectListener(this, 1);
        // The pager's listener list may still be null when no listener has been added yet, so it
        // is created here before the add.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(pageListener);

    }
}
