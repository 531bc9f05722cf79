// Stand-in for Material's BottomNavigationView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import n4.d_2;

public class BottomNavigationView extends FrameLayout {
    public d_2 itemSelectedListener;
    public int selectedItemId;

    public BottomNavigationView(Context context) {
        super(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(d_2 listener) {
        this.itemSelectedListener = listener;
    }

    public void setSelectedItemId(int itemId) {
        this.selectedItemId = itemId;
    }
}
