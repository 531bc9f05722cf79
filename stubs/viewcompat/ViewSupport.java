// Stand-in for AndroidX core's ViewCompat (its view property animator map).
package viewcompat;

import android.view.View;
import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
