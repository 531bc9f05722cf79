// Stand-in for Material's NavigationBarView (only its OnItemSelectedListener).
package com.google.android.material.navigation;

import android.view.MenuItem;

public class NavigationBarView {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
