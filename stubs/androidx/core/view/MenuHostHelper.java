// Stand-in for AndroidX core's MenuHostHelper (the toolbar's menu providers).
package androidx.core.view;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Has no invalidate callback or provider methods, unlike AndroidX's.
 */
public class MenuHostHelper {
    public final List mMenuProviders = new CopyOnWriteArrayList();
}
