// Stand-in for AppCompat's CascadingMenuPopup (its handler and shown menus).
package menus;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class CategoryRecord {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<CategoryDao> shownMenus = new ArrayList<>();
}
