// Stand-in for AndroidX core's ViewCompat.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap<View, Object> sViewPropertyAnimatorMap = new WeakHashMap<>();

    /**
     * Takes the platform listener type; AndroidX's takes its own OnApplyWindowInsetsListener.
     */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static ContentInfo performReceiveContent(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
