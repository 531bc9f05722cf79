// Stand-in for AndroidX AppCompat's CascadingMenuPopup (its handler and shown menus).
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> shownMenus = new ArrayList<>();

    public static class CascadingMenuInfo {
        public MenuBuilder menu;
    }
}
