// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package views;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
