// Stand-in for AndroidX core's ViewCompat.
package views;

import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap tags = new WeakHashMap();
}
