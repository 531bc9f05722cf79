/*
 * Handles touches for two kinds of views. For kinds 0 and 1 the target is an EditText whose
 * password masking toggles when a touch ends on its right-hand icon. For any other kind the target
 * is a DropdownMenuEndIconDelegate whose dropdown is shown or hidden on touch release, with the
 * time of that release recorded.
 */
package app.listeners2;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.lanletor.srienda2025.R;

public final class PasswordToggleTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public PasswordToggleTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = this.kind;
        boolean handled = true;
        Object target = this.target;
        switch (action) {
            case 0:
            {
                EditText passwordInput = (EditText) target;
                // The hit test needs an ACTION_UP whose raw x falls within the last icon-width of
                // the view's right edge; e.g. with getRight() 1000 and a 60-wide right drawable, x
                // of 940 or more counts. A right drawable (index 2) must be set, since it is
                // dereferenced.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= passwordInput.getRight() - passwordInput.getCompoundDrawables()[2].getBounds().width()) {
                    // HideReturnsTransformationMethod means the text is currently visible, so this
                    // branch masks it and shows crossed_eye; otherwise it unmasks and shows eye.
                    // Setting the drawables this way leaves the left, top and bottom sides empty.
                    if (passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.crossed_eye, 0);
                    } else {
                        passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
                    }
                    // Puts the cursor back at the end of the text after the transformation swap.
                    passwordInput.setSelection(passwordInput.getText().length());
                } else {
                    // Returning false for every other touch leaves normal EditText handling, such
                    // as focus and cursor placement, to the view.
                    handled = false;
                }
                return handled;
            }
            case 1:
            {
                EditText passwordInput = (EditText) target;
                // Kind 1 repeats the kind 0 toggle unchanged on its own EditText target.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= passwordInput.getRight() - passwordInput.getCompoundDrawables()[2].getBounds().width()) {
                    if (passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.crossed_eye, 0);
                    } else {
                        passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
                    }
                    passwordInput.setSelection(passwordInput.getText().length());
                } else {
                    handled = false;
                }
                return handled;
            }
        }

        DropdownMenuEndIconDelegate dropdown = (DropdownMenuEndIconDelegate) target;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long elapsed = System.currentTimeMillis() - dropdown.dropdownPopupActivatedAt;
            // A gap below 0 ms (clock moved back) or above 300 ms clears dirty before
            // showHideDropdown runs; within 300 ms of the last activation the flag stays true for
            // that call.
            if (elapsed < 0L || elapsed > 300L) {
                dropdown.dropdownPopupDirty = false;
            }
            dropdown.showHideDropdown();

            dropdown.dropdownPopupDirty = true;
            dropdown.dropdownPopupActivatedAt = System.currentTimeMillis();
        }
        // Always false, so the view still receives and handles the event itself.
        return false;
    }
}
