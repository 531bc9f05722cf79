// Stand-in for AndroidX core's MenuHostHelper (the toolbar's menu providers).
package widget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final List c = new CopyOnWriteArrayList();
}
