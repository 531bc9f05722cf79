// Stand-in for Material's DropdownMenuEndIconDelegate (shows or hides an exposed dropdown).
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownToggle {
    public final AutoCompleteTextView editText;
    public long lastToggleTime = Long.MAX_VALUE;
    public boolean dirty;

    public DropdownToggle(AutoCompleteTextView editText) {
        this.editText = editText;
        editText.setOnTouchListener(new app.listeners2.PasswordToggleTouchListener(this, 2));
    }

    public void toggle() {
        if (dirty) {
            dirty = false;
            return;
        }
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
