// Stand-in for AndroidX RecyclerView's Recycler (its scrap).
package recycler;

import java.util.ArrayList;

public class ViewRecycler {
    public final ArrayList<ItemHolder> scrap = new ArrayList<>();

    public void removeFromScrap(ItemHolder holder) {
        scrap.remove(holder);
    }
}
