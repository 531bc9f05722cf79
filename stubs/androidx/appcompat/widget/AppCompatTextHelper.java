// Stand-in for AppCompat's AppCompatTextHelper.
package androidx.appcompat.widget;

import android.widget.TextView;

public class AppCompatTextHelper {
    public final TextView view;

    public AppCompatTextHelper(TextView view) {
        this.view = view;
    }
}
