// Stand-in for AndroidX core's ViewCompat (window insets listener setter).
package viewcompat;

import android.view.View;

public class ViewInsets {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
