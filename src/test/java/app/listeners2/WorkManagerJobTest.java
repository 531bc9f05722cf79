/*
 * Tests several WorkManager and support pieces under Robolectric: SQL statements and a reschedule
 * action against a seeded WorkDatabase, an operation's published state, array boxing in
 * TaggedAdapter, constraint tracking through StoreOperation, the open-helper factory and
 * profile-install result reporting. Database work goes through onWorker, which runs it on a fresh
 * thread and rethrows whatever it threw, so an assertion made inside still fails the test. The two
 * database tests share a path: database builds and seeds the tables, then run executes one
 * statement by its operation number and returns the count of changed rows. Each database test
 * closes its open helper when it is done.
 */
package app.listeners2;

import androidx.work.Configuration;
import androidx.work.JobListenableFuture;
import androidx.work.impl.Scheduler;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.CoroutineWorker;
import androidx.work.impl.WorkDatabase;

import app.datastore.StoreOperation;
import app.firestore.convert.TaggedAdapter;
import app.futures.SettableResult;
import app.listeners.CallbackDispatcher;
import app.work.FailureState;
import app.work.WorkOperation;
import app.wrapper.TaggedWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import androidx.work.impl.constraints.ConstraintsState;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerJobTest {
    /**
     * Empty continuation passed to every StoreOperation.invoke; the tests read outcomes from the
     * listener or from the thrown exception, never from it.
     */
    private static final coroutines.Resumable CONTINUATION = new coroutines.Resumable() {
    };
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts the work on a new thread and joins it, so the call returns only after the work has
     * ended, normally or by a throw.
     */
    private static void onWorker(Runnable work) throws Throwable {
        // A one-slot array carries the throwable out of the lambda, which can only capture
        // effectively final locals.
        Throwable[] failure = {null};
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        thread.start();
        // join also makes the worker's write to failure visible here before it is read.
        thread.join();
        if (failure[0] != null) {
            // Rethrowing moves an assertion error raised on the worker onto the test thread, where
            // JUnit sees it.
            throw failure[0];
        }
    }

    /**
     * Builds a WorkDatabase named "androidx.work.workdb" and seeds rows a to d; the expected
     * results in both database tests depend on these exact states and enqueue times.
     */
    private WorkDatabase database() {
        WorkDatabase database = (WorkDatabase) Room.databaseBuilder(context, WorkDatabase.class, "androidx.work.workdb").build();
        // Rows b and d both have state 0, with enqueue times 2 and 1; the reschedule test expects
        // them in the order d, b.
        database.openHelper.getWritableDatabase().execSQL("INSERT INTO workspec (id, state, last_enqueue_time) VALUES ('a', 1, 3), ('b', 0, 2), ('c', 2, 1), ('d', 0, 1)");
        return database;
    }

    /**
     * Executes the shared statement chosen by opId with args bound in order, and returns how many
     * rows it changed.
     */
    private static int run(WorkDatabase database, int opId, Object... args) {
        QueryStatement shared = new QueryStatement(database, opId);
        SQLiteStatement statement = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            // SQLite parameters are numbered from 1, hence i + 1; bindObjectToProgram picks the
            // bind type from the Java type, so a String binds as text and a Long or Integer as an
            // integer.
            DatabaseUtils.bindObjectToProgram(statement, i + 1, args[i]);
        }
        int changed = statement.executeUpdateDelete();
        // The statement goes back to the QueryStatement only after the change count has been read
        // from it.
        shared.release(statement);
        return changed;
    }

    @Test
    public void statementsChangeTheWorkTables() throws Throwable {
        onWorker(() -> {
            WorkDatabase database = database();
            SQLiteDatabase db = database.openHelper.getWritableDatabase();
            // Two SystemIdInfo rows and one Dependency row give the statements below related rows
            // for a, b and c to act on.
            db.execSQL("INSERT INTO SystemIdInfo VALUES ('a', 0, 7), ('a', 1, 8)");
            db.execSQL("INSERT INTO Dependency VALUES ('b', 'c')");
            // Statements 7 and 21 each change one row for a; their combined effect is read back as
            // state 5 and stop_reason 1.
            assertEquals(1, run(database, 7, "a", 1));
            assertEquals(1, run(database, 21, "a"));
            assertEquals("5 1", DatabaseUtils.stringForQuery(db, "SELECT state || ' ' || stop_reason FROM workspec WHERE id='a'", null));
            // Statement 12 with 99 and b changes one row, and the count below confirms exactly one
            // row now has 99 as next_schedule_time_override.
            assertEquals(1, run(database, 12, 99L, "b"));
            // Statement 13 with b and 1 matches no row, so it reports zero changes.
            assertEquals(0, run(database, 13, "b", 1L));
            assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM workspec WHERE next_schedule_time_override=99", null));
            // Statement 16 takes no arguments and removes one row; the listing below shows that
            // row was a.
            assertEquals(1, run(database, 16));
            assertEquals("b c d", DatabaseUtils.stringForQuery(db, "SELECT group_concat(id, ' ') FROM workspec", null));
            database.openHelper.close();
        });
    }

    @Test
    public void rescheduleCancelsTheWorkThenSchedulesEligibleWork() throws Throwable {
        List<String> seen = new ArrayList<>();
        // Records each call as text in call order, so the test checks both what was cancelled and
        // scheduled and which came first.
        Scheduler scheduler = new Scheduler() {
            public void cancel(String workSpecId) {
                seen.add("cancel " + workSpecId);
            }

            public void schedule(List<String> workSpecIds) {
                seen.add("schedule " + workSpecIds);
            }
        };
        // An array slot lets the worker hand the database back for checks after join.
        WorkDatabase[] database = {null};
        onWorker(() -> {
            database[0] = database();
            // Runs the action synchronously on the worker for generational id b, with one
            // scheduler.
            new DeferredAction(Arrays.asList(scheduler), new WorkGenerationalId("b"), new Configuration(), database[0], 1).run();
        });
        // The cancel of b comes first, then a single schedule call listing d before b.
        assertEquals(Arrays.asList("cancel b", "schedule [d, b]"), seen);
        // Two rows end with a nonzero schedule_requested_at, as many as the schedule call listed.
        assertEquals(2, DatabaseUtils.longForQuery(database[0].openHelper.getWritableDatabase(), "SELECT COUNT(*) FROM workspec WHERE schedule_requested_at>0", null));
        database[0].openHelper.close();
    }

    @Test
    public void operationStateFollowsPublishedStates() {
        // A new InstallationStore starts with IN_PROGRESS in its live data; publishing a
        // FailureState replaces that value and completes its handle exceptionally.
        InstallationStore operation = new InstallationStore();
        assertSame(WorkOperation.IN_PROGRESS, ((androidx.lifecycle.MutableLiveData) operation.file).value);
        FailureState failure = new FailureState(new IllegalStateException("stopped"));
        operation.publishState(failure);
        assertSame(failure, ((androidx.lifecycle.MutableLiveData) operation.file).value);
        assertTrue(((SettableResult) operation.handle).isCompletedExceptionally());
    }

    @Test
    public void dataArraysAreBoxedAndAnInvalidTypeIsRefused() {
        HashMap<String, Object> data = new HashMap<>();
        // convertArrays copies each entry of values into data, boxing an int array into an Integer
        // array and keeping a String as it is.
        TaggedAdapter builder = new TaggedAdapter(data, 0);
        HashMap<String, Object> values = new HashMap<>();
        values.put("ids", new int[] {1, 2});
        values.put("name", "sync");
        builder.convertArrays(values);
        assertTrue(Arrays.equals(new Integer[] {1, 2}, (Integer[]) data.get("ids")));
        assertEquals("sync", data.get("name"));
        values.put("letters", new char[] {'a'});
        // The second call still holds ids and name but fails on the char array; "[C" is the JVM's
        // class name for char[].
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> builder.convertArrays(values));
        assertEquals("Key letters has invalid type class [C", error.getMessage());
    }

    @Test
    public void constraintTrackingTellsTheCombinedStateAndForegroundInfoIsMissing() {
        // Battery is not constrained, network is, and storage (reason 9) claims no constraint on
        // the spec.
        ConstraintController battery = controller(6, false);
        ConstraintController network = controller(7, true);
        ConstraintController storage = controller(9, true);
        List<Object> states = new ArrayList<>();
        WorkSpec spec = new WorkSpec();
        OnConstraintsStateChangedListener listener = (workSpec, state) -> states.add(state);
        // The first tracker is expected to report not met, carrying network's reason 7.
        new StoreOperation(new WorkConstraintsTracker(Arrays.asList(battery, network, storage)), spec, listener, null, 2).invoke(kotlinx.coroutines.BuildersKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), CONTINUATION);
        // With network now unconstrained and storage left out, the second tracker reports MET.
        network.state = false;
        new StoreOperation(new WorkConstraintsTracker(Arrays.asList(battery, network)), spec, listener, null, 2).invoke(kotlinx.coroutines.BuildersKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), CONTINUATION);
        assertEquals(Arrays.asList(new ConstraintsState(7), ConstraintsState.MET), states);
        // A StoreOperation over a bare CoroutineWorker fails during invoke with "Not implemented".
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> new StoreOperation(new JobListenableFuture(), new CoroutineWorker(), null, 1).invoke(kotlinx.coroutines.BuildersKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), CONTINUATION));
        assertEquals("Not implemented", error.getMessage());
    }

    /**
     * Anonymous controller whose hasConstraint is true for every reason except 9 and whose
     * isConstrained returns its argument as a Boolean.
     */
    private static ConstraintController controller(int reason, boolean constrained) {
        ConstraintController controller = new ConstraintController() {
            public boolean hasConstraint(WorkSpec spec) {
                return reason != 9;
            }

            public boolean isConstrained(Object value) {
                return (Boolean) value;
            }
        };
        // reason and state are set directly on the controller; the test changes state later, as it
        // does for network.
        controller.reason = reason;
        controller.state = constrained;
        return controller;
    }

    @Test
    public void openHelperFactoryUsesTheNoBackupDirectoryAndNeedsAName() {
        // CallbackDispatcher.create is expected to return a FrameworkSQLiteOpenHelper that keeps
        // the configured name and callback and uses the no-backup directory.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback();
        FrameworkSQLiteOpenHelper helper = (FrameworkSQLiteOpenHelper) new CallbackDispatcher(context, 0).create(new SupportSQLiteOpenHelper.Configuration("androidx.work.workdb", callback));
        assertEquals("androidx.work.workdb", helper.name);
        assertSame(callback, helper.callback);
        assertTrue(helper.useNoBackupDirectory);
        // An empty name is refused with IllegalArgumentException.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new CallbackDispatcher(context, 0).create(new SupportSQLiteOpenHelper.Configuration("", callback)));
        assertEquals("Must set a non-null database name to a configuration that uses the no backup directory.", error.getMessage());
    }

    @Test
    public void profileInstallResultsReachTheBroadcastAndTheLog() {
        String action = "androidx.profileinstaller.action.SKIP_FILE";
        // The registered receiver passes the intent's code to TaggedWrapper.onResult, adding an
        // IOException only for code 7.
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int code = intent.getIntExtra("code", 0);
                new TaggedWrapper(this, 9).onResult(code, code == 7 ? new IOException("disk full") : null);
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        int[] sent = {10, 7}, codes = {0, 0};
        for (int i = 0; i < 2; i++) {
            // index is an effectively final copy of i for the result receiver.
            int index = i;
            // Each ordered broadcast starts with result code 0; the final receiver reads whatever
            // result code is left, so getting 10 and 7 back shows onResult set them.
            context.sendOrderedBroadcast(new Intent(action).putExtra("code", sent[i]), null, new BroadcastReceiver() {
                public void onReceive(Context c, Intent i) {
                    codes[index] = getResultCode();
                }
            }, null, 0, null, null);
            // Idling delivers the broadcast and its result receiver before the next one is sent,
            // so codes and log lines follow send order.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, codes[0]);
        assertEquals(7, codes[1]);
        // Both results reach the ProfileInstaller log in send order, and the IO failure carries
        // its exception.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SKIP_FILE_SUCCESS", logs.get(0).msg);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals("disk full", logs.get(1).throwable.getMessage());
    }
}
