// Stand-in for Material's NavigationBarView.OnItemSelectedListener.
package n4;

import android.view.MenuItem;

public interface d_2 {
    boolean a(MenuItem item);
}
