/*
 * Handles a checked change in one of two ways. Kind 0 shows or hides a LinearLayout, and any other
 * kind passes the event on to the listener stored on a Chip.
 */
package app.schedule;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

final public class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;
    public final int kind;

    public VisibilityToggleListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (this.kind){
            case 0:
                ((LinearLayout)this.view).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            default:
                // Forward the change to the chip's own listener
                CompoundButton.OnCheckedChangeListener l = ((Chip)this.view).onCheckedChangeListener;
                // A chip with no stored listener ignores the change.
                if (l != null) {
                    l.onCheckedChanged(view, isChecked);
                }
        }
    }
}
