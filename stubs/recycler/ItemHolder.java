// Stand-in for AndroidX RecyclerView's ViewHolder.
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public int notRecyclableCount;
    public boolean invalid;

    public ItemHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public void setRecyclable(boolean recyclable) {
        notRecyclableCount = recyclable ? Math.max(0, notRecyclableCount - 1) : notRecyclableCount + 1;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
