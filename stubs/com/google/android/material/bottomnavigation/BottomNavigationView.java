// Stand-in for Material's BottomNavigationView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationBarView;
import com.lanletor.srienda2025.R;

/**
 * Lays out one TextView per menu item, with no icons, in a LinearLayout, where Material's view is
 * a FrameLayout that builds its own item views.
 */
public class BottomNavigationView extends LinearLayout {
    public final Menu menu;
    public NavigationBarView.OnItemSelectedListener itemSelectedListener;
    public int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);
        int menuRes = a.getResourceId(R.styleable.BottomNavigationView_menu, 0);
        a.recycle();
        if (menuRes != 0) {
            new android.view.MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            // The checked item shows in the selected colours of the app's buttons.
            view.setBackgroundResource(R.drawable.bg_btn_selector);
            view.setTextColor(context.getColorStateList(R.color.btn_text_selector));
            view.setPadding(0, 24, 0, 24);
            view.setOnClickListener(v -> select(item));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) {
            mark(menu.getItem(0).getItemId());
        }
    }

    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    /**
     * Calls the selected listener even when the item is already selected, whereas Material sends a
     * repeat tap to its reselected listener when one is set.
     */
    public void select(MenuItem item) {
        if (itemSelectedListener == null || itemSelectedListener.onNavigationItemSelected(item)) {
            mark(item.getItemId());
        }
    }

    public void mark(int itemId) {
        selectedItemId = itemId;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child.getId() == itemId);
        }
    }
}
