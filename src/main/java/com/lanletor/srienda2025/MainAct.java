/*
 * Shows three CV pages in a ViewPager tied both ways to a bottom navigation bar: choosing a menu
 * item goes through CallbackDispatcher with kind 3, and a page change goes through
 * TabSelectListener with kind 0. The order of the fragments list sets the page index both sides
 * use.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.listeners.CallbackDispatcher;
import app.listeners2.PlannerPageAdapter;
import app.listeners2.TabSelectListener;
import app.schedule.EducationFragment;
import app.schedule.ExperienceFragment;
import app.schedule.ProfileFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

// Kelas MainAct, CV dengan halaman Profil, Pengalaman dan Pendidikan
public class MainAct extends AppCompatActivity {
    // Deklarasi elemen
    public ViewPager viewPager;
    public BottomNavigationView bottomNavigation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Urutan halaman: 0 Profil, 1 Pengalaman, 2 Pendidikan
        viewPager = findViewById(R.id.viewPager);
        PlannerPageAdapter adapter = new PlannerPageAdapter(getSupportFragmentManager(), 1);
        // The list is filled before setAdapter, so the pager never gets the adapter without its
        // pages.
        adapter.fragments = new ArrayList<>();
        adapter.fragments.add(new ProfileFragment());
        adapter.fragments.add(new ExperienceFragment());
        adapter.fragments.add(new EducationFragment());
        viewPager.setAdapter(adapter);

        // Menu bawah memindahkan halaman
        bottomNavigation = findViewById(R.id.bottomNavigationView);
        bottomNavigation.setOnItemSelectedListener(new CallbackDispatcher(this, 3));

        // Perpindahan halaman memilih menu dan mengganti judul
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(new TabSelectListener(this, 0));

        // The title starts at "Profil" to match page 0, which the pager shows first.
        getSupportActionBar().setTitle("Profil");
    }
}
