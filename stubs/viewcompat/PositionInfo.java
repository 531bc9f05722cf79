// Stand-in for AndroidX RecyclerView's ItemAnimator.ItemHolderInfo.
package viewcompat;

public class PositionInfo {
    public int left;
    public int top;
}
