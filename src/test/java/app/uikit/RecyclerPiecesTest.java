/*
 * Tests RecyclerView support pieces through recording callbacks: Repository's queue of update ops,
 * TaggedAdapter as a bounds callback over a layout manager, and TaggedAdapter as the bridge that
 * hands appearing and disappearing holders to the item animator. The callback writes each call it
 * receives into callback.calls and the list logs removals in list.removals, so each test checks
 * the calls by their text and order. JUnit makes a new instance for each test, so list, callback
 * and ops start fresh every time.
 */
package app.uikit;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.AdapterHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.firestore.convert.TaggedAdapter;
import app.listeners2.Repository;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RecyclerPiecesTest {
    RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    AdapterHelper.Callback callback = new AdapterHelper.Callback(list);
    Repository ops = new Repository(callback);

    /**
     * Ops come from the Repository's own obtainUpdateOp, given a command, a start and a count.
     */
    AdapterHelper.UpdateOp op(int cmd, int start, int count) {
        return ops.obtainUpdateOp(cmd, start, count);
    }

    @Test
    public void postponedOpsApplyAtOnceAndPendingOnesOnDispatch() {
        // A postponed op is applied to the callback at once, which is why "add 2 3" leads the
        // calls.
        ops.postponeUpdate(op(1, 2, 3));
        ((ArrayList) ops.pendingUpdates).add(op(2, 0, 1));
        ((ArrayList) ops.pendingUpdates).add(op(8, 4, 1));
        assertTrue(ops.hasPendingUpdates());
        // The postponed op starting at 2 with count 3 covers positions 2 to 4, so 4 is found and 5
        // is not.
        assertTrue(ops.hasPositionInPostponed(4));
        assertFalse(ops.hasPositionInPostponed(5));
        assertEquals(8, ops.findPositionAfter(5, 0));
        // Dispatching sends the postponed op and then the pending ops in insertion order, each as
        // a "dispatch" call; the op given command 8 ends in a move.
        ops.dispatchUpdates();
        assertEquals(List.of("add 2 3", "dispatch 1 2 3", "dispatch 2 0 1", "dispatch 8 4 1", "move 4 1"), callback.calls);
        // The removal of one item at 0 reaches the list as a removal flagged true and counts one
        // deleted invisible item.
        assertEquals(List.of("0 1 true"), list.removals);
        assertEquals(1, list.mState.mDeletedInvisibleItemCountSincePreviousLayout);
        assertFalse(ops.hasPendingUpdates());
        assertTrue(((ArrayList) ops.postponedUpdates).isEmpty());
    }

    @Test
    public void preLayoutOpsSplitIntoContiguousRuns() {
        ops.postponeUpdate(op(2, 7, 2));
        // Drops the call left by postponing, so only pre-layout calls are checked.
        callback.calls.clear();
        // The update covers 5 to 7, but the postponed removal of two items at 7 puts 7 at 9 before
        // layout (7 + 2), so it splits into a run of two at 5 and one at 9, each followed by its
        // update in the op's own positions.
        ops.dispatchPreLayout(op(4, 5, 3));
        assertEquals(List.of("dispatch 4 5 2", "update 5 2", "dispatch 4 9 1", "update 7 1"), callback.calls);

        // A fresh Repository and cleared removals keep the second case apart from the first.
        ops = new Repository(callback);
        list.removals.clear();
        ops.postponeUpdate(op(2, 3, 2));
        ops.dispatchPreLayout(op(2, 2, 3));
        // The postponed removal is logged flagged false; the pre-layout removal of three at 2
        // reaches the list as runs of one and two flagged true, which add up to the count of 3.
        assertEquals(List.of("3 2 false", "2 1 true", "2 2 true"), list.removals);
        assertEquals(3, list.mState.mDeletedInvisibleItemCountSincePreviousLayout);
        // Adds and moves are refused before layout.
        assertEquals("should not dispatch add or move for pre layout",
                assertThrows(IllegalArgumentException.class, () -> ops.dispatchPreLayout(op(1, 0, 1))).getMessage());
    }

    @Test
    public void boundsCallbackMeasuresChildrenWithinParentPadding() {
        RecyclerView.LayoutManager host = new RecyclerView.LayoutManager();
        host.mRecyclerView = list;
        host.mWidth = 200;
        // Width 200 with padding 10 and 20 gives a parent start of 10 and an end of 200 - 20 =
        // 180.
        list.setPadding(10, 0, 20, 0);
        View child = new View(list.getContext());
        list.addView(child);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(60, 50);
        params.leftMargin = params.rightMargin = 4;
        params.mDecorInsets.set(8, 0, 8, 0);
        child.setLayoutParams(params);
        child.layout(40, 0, 100, 50);
        TaggedAdapter bounds = new TaggedAdapter(host, 0);
        assertSame(child, bounds.getChildAt(0));
        // The child's start is its left 40 less margin 4 and decor inset 8, which is 28; its end
        // is its right 100 plus 4 and 8, which is 112.
        assertEquals(List.of(10, 180, 28, 112), List.of(bounds.getParentStart(), bounds.getParentEnd(), bounds.getChildStart(child), bounds.getChildEnd(child)));
    }

    @Test
    public void itemAnimationsQueueMovesAdditionsAndRemovals() {
        TaggedAdapter animations = new TaggedAdapter(list, 0);
        RecyclerView.ViewHolder moved = holder(), added = holder(), stale = holder();
        list.mRecycler.mAttachedScrap.add(moved);
        // A disappearing holder that moved is pulled from attached scrap, laid out at its new top
        // 60 and translated by -60 so it starts from where it was, then queued as a move.
        animations.processDisappeared(moved, at(0, 0), at(0, 60));
        assertFalse(list.mRecycler.mAttachedScrap.contains(moved));
        assertEquals(60, moved.itemView.getTop());
        assertEquals(-60f, moved.itemView.getTranslationY(), 0f);
        // An appearing holder with no pre-layout info starts at alpha 0 and is queued as an
        // addition.
        animations.processAppeared(added, null, at(0, 0));
        assertEquals(0f, added.itemView.getAlpha(), 0f);
        // An invalid holder is queued as a removal, even with the same positions as the moved one.
        stale.invalid = true;
        animations.processDisappeared(stale, at(0, 0), at(0, 60));
        DefaultItemAnimator animator = list.mItemAnimator;
        assertEquals(List.of(moved), animator.mPendingMoves);
        assertEquals(List.of(added), animator.mPendingAdditions);
        assertEquals(List.of(stale), animator.mPendingRemovals);
        assertEquals(2, list.getChildCount());
        assertEquals(1, moved.mIsRecyclableCount);
    }

    /**
     * Each holder wraps a fresh view laid out 100 wide and 50 tall at the origin.
     */
    RecyclerView.ViewHolder holder() {
        View view = new View(list.getContext());
        view.layout(0, 0, 100, 50);
        return new RecyclerView.ViewHolder(view);
    }

    /**
     * Only left and top are set; the other fields keep their defaults.
     */
    static RecyclerView.ItemAnimator.ItemHolderInfo at(int left, int top) {
        RecyclerView.ItemAnimator.ItemHolderInfo info = new RecyclerView.ItemAnimator.ItemHolderInfo();
        info.left = left;
        info.top = top;
        return info;
    }
}
