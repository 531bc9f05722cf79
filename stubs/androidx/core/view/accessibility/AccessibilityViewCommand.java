// Stand-in for AndroidX core's AccessibilityViewCommand (perform without its arguments).
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View v);
}
