// Stand-in for AndroidX AppCompat's AppCompatActivity.
package compat;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

public class CompatActivity extends ui.BaseActivity {

    public FragmentManager supportFragmentManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public SupportActionBar titleBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new SupportActionBar(bar);
    }

    public SupportActionBar n() {
        return titleBar();
    }

    @Override
    protected void onDestroy() {
        if (supportFragmentManager != null) {
            supportFragmentManager.destroyViews();
        }
        super.onDestroy();
    }

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager();
        }
        return supportFragmentManager;
    }
}
