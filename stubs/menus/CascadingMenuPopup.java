// Stand-in for AppCompat's CascadingMenuPopup (its handler and shown menus).
package menus;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> shownMenus = new ArrayList<>();
}
