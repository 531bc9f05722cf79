// Stand-in for AndroidX RecyclerView's LayoutManager.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutHost {
    public RecyclerView recyclerView;
    public int width;

    public int getPaddingLeft() {
        return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
    }

    public int getPaddingRight() {
        return recyclerView != null ? recyclerView.getPaddingRight() : 0;
    }

    public View getChildAt(int index) {
        return recyclerView != null ? recyclerView.getChildAt(index) : null;
    }
}
