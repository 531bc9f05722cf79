/*
 * Holds one of several unrelated roles in five untyped slots, and kind records which constructor
 * filled them. The Context constructor opens the shared Room database only while
 * AppDatabase.instance is still null, then stores four DAOs and a Firestore handle that SyncTask
 * casts back out. The kind-5 form buffers RecyclerView update ops. postponeUpdate applies an op at
 * once and keeps it in the postponed list. dispatchPreLayout maps new ops backward through that
 * list with shiftPosition, and findPositionAfter maps positions forward through it.
 * dispatchUpdates then flushes both lists and returns each op to the shared pool.
 */
package app.listeners2;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;
import android.util.Base64;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.AdapterHelper;
import androidx.recyclerview.widget.OpReorderer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuthRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanletor.srienda2025.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds five untyped slots whose meaning depends on the constructor. Kind 0 holds the local DAOs
 * plus Firestore, kind 1 a font request, kind 5 a RecyclerView update-op queue, and c() uses five
 * Qualified dependencies. Callers must cast each slot to what its constructor stored.
 */
public final class Repository
implements ComponentFactory {
    /**
     * Selects the role: toString switches on it, and any code reading the slots must know which
     * constructor ran.
     */
    public final int kind;
    /**
     * Kind 5: ops not yet applied, drained by dispatchUpdates. Kind 0: the category DAO. Kind 1:
     * the provider package.
     */
    public Object pendingUpdates;
    /**
     * Kind 5: the pool of recycled UpdateOp objects. Kind 0: the user DAO. Kind 1: the provider
     * authority.
     */
    public Object pool;
    /**
     * Kind 5: the AdapterHelper.Callback that receives dispatched ops. Kind 0: the task DAO. Kind
     * 1: the certificate lists.
     */
    public Object callback;
    /**
     * Kind 5: the OpReorderer. Kind 0: the FirebaseFirestore instance. Kind 1: the joined id
     * string.
     */
    public Object extra;
    /**
     * Kind 5: ops already applied through the callback but kept so later positions can be
     * translated through them. Kind 0: the schedule DAO. Kind 1: the query.
     */
    public Object postponedUpdates;

    /**
     * Leaves all five slots null; each must be assigned before any method that casts it is called.
     */
    public Repository(int kind) {
        this.kind = kind;
    }

    /**
     * Stores each argument in the matching slot without checks, so create() works only if all five
     * arguments are Qualified values.
     */
    public Repository(Object pool, Object pendingUpdates, Object postponedUpdates, Object callback, Iterable extra, int kind) {
        this.kind = kind;
        this.pool = pool;
        this.pendingUpdates = pendingUpdates;
        this.postponedUpdates = postponedUpdates;
        this.callback = callback;
        this.extra = extra;
    }

    public Repository(Context context) {
        this.kind = 0;
        AppDatabase database;
        // Holding the class lock makes the null check and the build one step, so two threads
        // running this at once still share a single database instance.
        synchronized (AppDatabase.class) {
            if (AppDatabase.instance == null) {
                // The application context keeps the cached instance from referencing a short-lived
                // caller context such as an Activity.
                RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "enda_app_db");
                // With requireMigration false, Room recreates the database and drops existing rows
                // when no migration matches; the next flag allows the same on a downgrade.
                builder.requireMigration = false;
                builder.allowDestructiveMigrationOnDowngrade = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
            database = AppDatabase.instance;
        }
        // These assignments must match the casts in SyncTask: pool as UserDao, pendingUpdates as
        // CategoryDao, postponedUpdates as ScheduleDao, callback as TaskDao, extra as
        // FirebaseFirestore.
        this.pool = database.userDao();
        this.pendingUpdates = database.categoryDao();
        this.postponedUpdates = database.scheduleDao();
        this.callback = database.taskDao();
        this.extra = FirebaseFirestore.getInstance();
    }

    /**
     * Authority, package and certificates throw NullPointerException when null. The query is not
     * checked.
     */
    public Repository(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 1;
        Objects.requireNonNull(providerAuthority);
        this.pool = providerAuthority;
        Objects.requireNonNull(providerPackage);
        this.pendingUpdates = providerPackage;
        this.postponedUpdates = query;
        Objects.requireNonNull(certificates);
        this.callback = certificates;
        // Joins the three strings with dashes: "a", "b", "q" gives "a-b-q". A null query becomes
        // the text "null".
        this.extra = providerAuthority + "-" + providerPackage + "-" + query;
    }

    public Repository(AdapterHelper.Callback callback) {
        this.kind = 5;
        // Keeps up to 30 released ops for reuse by obtainUpdateOp. Both op lists start empty.
        this.pool = new Pools.SimplePool(30);
        this.pendingUpdates = new ArrayList();
        this.postponedUpdates = new ArrayList();
        this.callback = callback;
        // OpReorderer receives this object before the constructor returns, but every slot is
        // already set by this point.
        this.extra = new OpReorderer(this);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Valid only when all five slots hold Qualified; any other kind fails with a
        // ClassCastException.
        return FirebaseAuthRegistrar._lambda$getComponents$0((Qualified)this.pool, (Qualified)this.pendingUpdates, (Qualified)this.postponedUpdates, (Qualified)this.callback, (Qualified)this.extra, container);
    }

    /**
     * Accepts only remove and update. The position passed on is offsetStart, not op.positionStart, because the
     * caller has already mapped the op.
     */
    public void dispatchFirstPassOp(AdapterHelper.UpdateOp op, int offsetStart) {
        AdapterHelper.Callback callback = (AdapterHelper.Callback)this.callback;
        // dispatchUpdate runs before the cmd check, so an add or move still reaches the callback
        // once before the exception is thrown.
        callback.dispatchUpdate(op);
        int cmd = op.cmd;
        if (cmd != 2) {
            if (cmd == 4) {
                callback.markViewHoldersUpdated(offsetStart, op.itemCount);
                return;
            }
            throw new IllegalArgumentException("only remove and update ops can be dispatched in first pass");
        }
        // For a remove, this shifts stored position records for count items from offsetStart,
        // flags that items changed, and adds count to the deleted-invisible tally for the next
        // layout.
        int count = op.itemCount;
        RecyclerView recyclerView = (RecyclerView)callback.recyclerView;
        recyclerView.offsetPositionRecordsForRemove(offsetStart, count, true);
        recyclerView.mItemsAddedOrRemoved = true;
        recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += count;
    }

    /**
     * Splits a remove or update into runs that stay contiguous after each position is translated
     * back through postponed ops, then dispatches each run as a new pooled op. Example with no
     * postponed ops: remove(3, 2) translates position 3 twice to 3, forms one run of length 2, and
     * dispatches remove(3, 2) at offset 3.
     */
    public void dispatchPreLayout(AdapterHelper.UpdateOp op) {
        Pools.SimplePool updateOpPool = (Pools.SimplePool)this.pool;
        int cmd = op.cmd;
        if (cmd != 1 && cmd != 8) {
            int positionMultiplier;
            // Translating can also adjust or drop postponed ops, so each later shiftPosition call
            // sees the updated list.
            int shiftedStart = this.shiftPosition(op.positionStart, cmd);
            int offsetStart = op.positionStart;
            int type = op.cmd;
            // Updates visit positionStart + offset item by item. Removes use multiplier 0, because
            // each removal pulls the next item into the same position.
            if (type != 2) {
                if (type != 4) {
                    throw new IllegalArgumentException("op should be remove or update." + op);
                }
                positionMultiplier = 1;
            } else {
                positionMultiplier = 0;
            }
            int runLength = 1;
            for (int offset = 1; offset < op.itemCount; ++offset) {
                int shifted = this.shiftPosition(offset * positionMultiplier + op.positionStart, op.cmd);
                int currentCmd = op.cmd;
                boolean continuesRun;
                // A remove run continues while translated positions equal the run start. An update
                // run continues when the translated position is exactly one past the run start.
                if (currentCmd == 2) {
                    continuesRun = shifted == shiftedStart;
                } else if (currentCmd == 4) {
                    continuesRun = shifted == shiftedStart + 1;
                } else {
                    continuesRun = false;
                }
                if (continuesRun) {
                    ++runLength;
                    continue;
                }
                AdapterHelper.UpdateOp runOp = this.obtainUpdateOp(currentCmd, shiftedStart, runLength);
                this.dispatchFirstPassOp(runOp, offsetStart);
                // Each run op goes back to the pool straight after its dispatch.
                updateOpPool.release(runOp);
                // Only updates advance offsetStart, by the run length. Removes keep it fixed,
                // since the removed items close the gap.
                if (op.cmd == 4) {
                    offsetStart += runLength;
                }
                runLength = 1;
                shiftedStart = shifted;
            }
            // op goes back to the pool before its last run. op.cmd is still read below, but as an
            // argument it is evaluated before obtainUpdateOp can hand the same object out again.
            updateOpPool.release(op);
            // runLength starts at 1 and is reset to 1, so this last run is always dispatched.
            if (runLength > 0) {
                AdapterHelper.UpdateOp runOp = this.obtainUpdateOp(op.cmd, shiftedStart, runLength);
                this.dispatchFirstPassOp(runOp, offsetStart);
                updateOpPool.release(runOp);
            }
            return;
        }
        throw new IllegalArgumentException("should not dispatch add or move for pre layout");
    }

    /**
     * Postponed ops were already applied, so they only pass through dispatchUpdate() before
     * recycling. Pending ops are then applied in list order, and unknown types are skipped but
     * still recycled.
     */
    public void dispatchUpdates() {
        AdapterHelper.Callback callback = (AdapterHelper.Callback)this.callback;
        ArrayList postponed = (ArrayList)this.postponedUpdates;
        // Sizes are read before each loop. Entries appended during the loop would be recycled
        // without being dispatched.
        int postponedCount = postponed.size();
        for (int index = 0; index < postponedCount; ++index) {
            ((AdapterHelper.Callback)this.callback).dispatchUpdate((AdapterHelper.UpdateOp)postponed.get(index));
        }
        this.recycleAll(postponed);
        ArrayList pending = (ArrayList)this.pendingUpdates;
        int pendingCount = pending.size();
        for (int index = 0; index < pendingCount; ++index) {
            AdapterHelper.UpdateOp op = (AdapterHelper.UpdateOp)pending.get(index);
            int cmd = op.cmd;
            if (cmd != 1) {
                if (cmd != 2) {
                    if (cmd != 4) {
                        // For a move, positionStart is the source and itemCount holds the
                        // destination, and offsetPositionsForMove receives them in that order.
                        if (cmd != 8) continue;
                        callback.dispatchUpdate(op);
                        callback.offsetPositionsForMove(op.positionStart, op.itemCount);
                        continue;
                    }
                    callback.dispatchUpdate(op);
                    callback.markViewHoldersUpdated(op.positionStart, op.itemCount);
                    continue;
                }
                callback.dispatchUpdate(op);
                // Remove does the same three steps as dispatchFirstPassOp, but at the op's own
                // positionStart.
                int start = op.positionStart;
                int count = op.itemCount;
                RecyclerView recyclerView = (RecyclerView)callback.recyclerView;
                recyclerView.offsetPositionRecordsForRemove(start, count, true);
                recyclerView.mItemsAddedOrRemoved = true;
                recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += count;
                continue;
            }
            callback.dispatchUpdate(op);
            callback.offsetPositionsForAdd(op.positionStart, op.itemCount);
        }
        // Both lists end empty and their ops are back in the pool, so no caller may keep an op
        // from them after this.
        this.recycleAll(pending);
    }

    /**
     * Maps a position forward through the postponed ops from firstPostponedIndex on, returning -1
     * if a postponed remove covers it. Example: with add(1, 2) then remove(2, 3), position 4
     * becomes 6 after the add. 6 lies past the removed range 2..4, so it becomes 3.
     */
    public int findPositionAfter(int position, int firstPostponedIndex) {
        ArrayList postponed = (ArrayList)this.postponedUpdates;
        int size = postponed.size();
        for (int index = firstPostponedIndex; index < size; ++index) {
            AdapterHelper.UpdateOp op = (AdapterHelper.UpdateOp)postponed.get(index);
            int cmd = op.cmd;
            // For a move, itemCount is the destination. The item at the source jumps there. Others
            // shift down if the source was before them, then up if the destination is at or before
            // the adjusted position.
            if (cmd == 8) {
                int from = op.positionStart;
                if (from == position) {
                    position = op.itemCount;
                } else {
                    if (from < position) {
                        --position;
                    }
                    if (op.itemCount <= position) {
                        ++position;
                    }
                }
                continue;
            }
            int start = op.positionStart;
            // An op starting after the position leaves it unchanged; update ops never change it.
            if (start > position) continue;
            if (cmd == 2) {
                int count = op.itemCount;
                if (position < start + count) {
                    return -1;
                }
                position -= count;
                continue;
            }
            if (cmd != 1) continue;
            position += op.itemCount;
        }
        return position;
    }

    public boolean hasPendingUpdates() {
        if (((ArrayList)this.pendingUpdates).size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reports whether position is a slot that a postponed add or move produced, after carrying
     * that slot forward through the later postponed ops. Example: a lone postponed add(2, 2) gives
     * true for 2 and 3 only.
     */
    public boolean hasPositionInPostponed(int position) {
        ArrayList postponed = (ArrayList)this.postponedUpdates;
        int size = postponed.size();
        for (int index = 0; index < size; ++index) {
            AdapterHelper.UpdateOp op = (AdapterHelper.UpdateOp)postponed.get(index);
            int cmd = op.cmd;
            if (cmd == 8) {
                // For a move, only the destination slot counts.
                if (this.findPositionAfter(op.itemCount, index + 1) != position) continue;
                return true;
            }
            if (cmd != 1) continue;
            int added = op.positionStart;
            int end = added + op.itemCount;
            while (added < end) {
                if (this.findPositionAfter(added, index + 1) == position) return true;
                ++added;
            }
        }
        return false;
    }

    /**
     * Reuses a pooled op when one is available and otherwise allocates one. All three fields are
     * overwritten either way, so no earlier values carry over.
     */
    public AdapterHelper.UpdateOp obtainUpdateOp(int cmd, int positionStart, int itemCount) {
        AdapterHelper.UpdateOp op = (AdapterHelper.UpdateOp)((Pools.SimplePool)this.pool).acquire();
        if (op == null) {
            AdapterHelper.UpdateOp newOp = new AdapterHelper.UpdateOp();
            newOp.cmd = cmd;
            newOp.positionStart = positionStart;
            newOp.itemCount = itemCount;
            return newOp;
        }
        op.cmd = cmd;
        op.positionStart = positionStart;
        op.itemCount = itemCount;
        return op;
    }

    public void postponeUpdate(AdapterHelper.UpdateOp op) {
        AdapterHelper.Callback callback = (AdapterHelper.Callback)this.callback;
        ((ArrayList)this.postponedUpdates).add(op);
        int cmd = op.cmd;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd != 8) {
                        // An unknown cmd throws after the op is already in the list.
                        throw new IllegalArgumentException("Unknown update op type for " + op);
                    }
                    callback.offsetPositionsForMove(op.positionStart, op.itemCount);
                    return;
                }
                callback.markViewHoldersUpdated(op.positionStart, op.itemCount);
                return;
            }
            int start = op.positionStart;
            int count = op.itemCount;
            RecyclerView recyclerView = (RecyclerView)callback.recyclerView;
            // Unlike the dispatch paths, this passes false as the third argument and leaves the
            // deleted-invisible count unchanged.
            recyclerView.offsetPositionRecordsForRemove(start, count, false);
            recyclerView.mItemsAddedOrRemoved = true;
            return;
        }
        callback.offsetPositionsForAdd(op.positionStart, op.itemCount);
    }

    /**
     * Returns each op to the pool, then empties the list. A null entry throws NullPointerException
     * partway, and the list is then not cleared.
     */
    public void recycleAll(ArrayList list) {
        int size = list.size();
        for (int index = 0; index < size; ++index) {
            AdapterHelper.UpdateOp op = (AdapterHelper.UpdateOp)list.get(index);
            Objects.requireNonNull(op);
            ((Pools.SimplePool)this.pool).release(op);
        }
        list.clear();
    }

    /**
     * Walks postponed ops from newest to oldest, undoing each one's effect so position refers to
     * the order before them. It also moves each postponed op by one to make room for the incoming
     * add (cmd 1) or remove (cmd 2). Example with postponed add(2, 3): a remove at 6 maps to 3,
     * while a remove at 1 lowers that add's start to 1.
     */
    public int shiftPosition(int position, int cmd) {
        Pools.SimplePool updateOpPool = (Pools.SimplePool)this.pool;
        ArrayList postponed = (ArrayList)this.postponedUpdates;
        for (int index = postponed.size() - 1; index >= 0; --index) {
            AdapterHelper.UpdateOp op = (AdapterHelper.UpdateOp)postponed.get(index);
            int opCmd = op.cmd;
            if (opCmd == 8) {
                int from = op.positionStart;
                int to = op.itemCount;
                int start;
                int end;
                if (from < to) {
                    start = from;
                    end = to;
                } else {
                    end = from;
                    start = to;
                }
                // The position lies inside the moved span. Which end is from decides whether the
                // position moves up or down and which end of the move shifts.
                if (position >= start && position <= end) {
                    if (start == from) {
                        if (cmd == 1) {
                            op.itemCount = to + 1;
                        } else if (cmd == 2) {
                            op.itemCount = to - 1;
                        }
                        ++position;
                    } else {
                        if (cmd == 1) {
                            op.positionStart = from + 1;
                        } else if (cmd == 2) {
                            op.positionStart = from - 1;
                        }
                        --position;
                    }
                } else if (position < from) {
                    if (cmd == 1) {
                        op.positionStart = from + 1;
                        op.itemCount = to + 1;
                    } else if (cmd == 2) {
                        op.positionStart = from - 1;
                        op.itemCount = to - 1;
                    }
                }
            } else {
                int start = op.positionStart;
                // A postponed add at or before the position is undone by subtracting its count,
                // and a remove by adding it back.
                if (start <= position) {
                    if (opCmd == 1) {
                        position -= op.itemCount;
                    } else if (opCmd == 2) {
                        position += op.itemCount;
                    }
                } else if (cmd == 1) {
                    op.positionStart = start + 1;
                } else if (cmd == 2) {
                    op.positionStart = start - 1;
                }
            }
        }
        // A second backward pass drops emptied ops and returns them to the pool: moves whose ends
        // met or whose destination went negative, and other ops with itemCount zero or less.
        // Walking backward keeps each removal from skipping an entry.
        for (int index = postponed.size() - 1; index >= 0; --index) {
            AdapterHelper.UpdateOp op = (AdapterHelper.UpdateOp)postponed.get(index);
            if (op.cmd == 8) {
                int to = op.itemCount;
                if (to == op.positionStart || to < 0) {
                    postponed.remove(index);
                    updateOpPool.release(op);
                }
            } else if (op.itemCount <= 0) {
                postponed.remove(index);
                updateOpPool.release(op);
            }
        }
        return position;
    }

    public String toString() {
        // Kind 4 lists the slots under RemoteEvent labels. Kind 1 leaves the switch and reaches
        // the font request formatter below. Every other kind uses Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 4: {
                return "RemoteEvent{snapshotVersion=" + this.pool + ", targetChanges=" + this.pendingUpdates + ", targetMismatches=" + this.postponedUpdates + ", documentUpdates=" + this.callback + ", resolvedLimboDocuments=" + this.extra + "}";
            }
            case 1: 
        }
        // Requires callback to be a list of lists of byte arrays; anything else throws
        // ClassCastException.
        List certificates = (List)this.callback;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FontRequest {mProviderAuthority: " + (String)this.pool + ", mProviderPackage: " + (String)this.pendingUpdates + ", mQuery: " + (String)this.postponedUpdates + ", mCertificates:");
        for (int i = 0; i < certificates.size(); ++i) {
            stringBuilder.append(" [");
            List certificateGroup = (List)certificates.get(i);
            for (int j = 0; j < certificateGroup.size(); ++j) {
                stringBuilder.append(" \"");
                // Flag 0 is Base64.DEFAULT.
                stringBuilder.append(Base64.encodeToString((byte[])certificateGroup.get(j), 0));
                stringBuilder.append("\"");
            }
            stringBuilder.append(" ]");
        }
        stringBuilder.append("}");
        // This trailer is appended after the closing brace whatever the input.
        stringBuilder.append("mCertificatesArray: 0");
        return stringBuilder.toString();
    }

}
