/*
 * Keeps a bottom navigation bar and the action bar title in step with a ViewPager. When a page is
 * selected, kind 0 casts the host to MainAct and any other kind casts it to StudentPlanner. Page
 * positions 0 to 2 each map to one navigation item and one title.
 */
package app.listeners2;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanletor.srienda2025.MainAct;
import com.lanletor.srienda2025.R;
import com.lanletor.srienda2025.StudentPlanner;

public final class TabSelectListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final ComponentActivity host;

    public TabSelectListener(ComponentActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0:
                MainAct activity = (MainAct) host;
                // Positions outside 0 to 2 match no case and leave the bar and title unchanged.
                switch (position) {
                    case 0:
                        activity.bottomNavigation.setSelectedItemId(R.id.nav_profil);
                        // Here getSupportActionBar() is called without a null check, so MainAct
                        // must have an action bar.
                        activity.getSupportActionBar().setTitle("Profil");
                        break;
                    case 1:
                        activity.bottomNavigation.setSelectedItemId(R.id.nav_pengalaman);
                        activity.getSupportActionBar().setTitle("Pengalaman");
                        break;
                    case 2:
                        activity.bottomNavigation.setSelectedItemId(R.id.nav_pendidikan);
                        activity.getSupportActionBar().setTitle("Pendidikan");
                        break;
                }
                break;
            default:
                // The three ifs are independent, but at most one matches because position holds a
                // single value. A null action bar only skips the title; the navigation item is
                // still selected.
                StudentPlanner planner = (StudentPlanner) host;
                if (position == 0) {
                    planner.bottomNavigation.setSelectedItemId(R.id.nav_beranda);
                    if (planner.getSupportActionBar() != null) {
                        planner.getSupportActionBar().setTitle("Beranda");
                    }
                }

                if (position == 1) {
                    planner.bottomNavigation.setSelectedItemId(R.id.nav_jadwal);
                    if (planner.getSupportActionBar() != null) {
                        planner.getSupportActionBar().setTitle("Jadwal");
                    }
                }

                if (position == 2) {
                    planner.bottomNavigation.setSelectedItemId(R.id.nav_tugas);
                    if (planner.getSupportActionBar() != null) {
                        planner.getSupportActionBar().setTitle("Tugas");
                    }
                }
                break;
        }
    }
}
