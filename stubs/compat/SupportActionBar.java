// Stand-in for AndroidX AppCompat's ActionBar (over the activity's platform action bar).
package compat;

import android.app.ActionBar;

public class SupportActionBar {
    public final ActionBar bar;

    public SupportActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void I(CharSequence title) {
        setTitle(title);
    }
}
