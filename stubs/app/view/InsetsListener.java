// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package app.view;

import android.view.View;

public interface InsetsListener {
    ViewInsets applyInsets(View view, ViewInsets insets);
}
