/*
 * Robolectric tests of SyncWorker, which reads the local SQLite tables and writes rows to
 * Firestore under users/{userId}/task, category and schedule, plus the users rows to
 * users/{userId}. Each test clears AppDatabase.instance, builds a worker (which makes a fresh
 * database), inserts rows with raw SQL and runs doWork on its own thread as WorkManager does.
 * sync() then marks every row synced and drains the main looper, joining the threads the upload
 * success listeners start, so rows with isSynced 0 afterwards are exactly those a listener
 * recorded. Only rows with isSynced 0 are sent from the three tables; the users row goes even with
 * isSynced 1.
 */
package com.lanletor.srienda2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {
    /**
     * The writable database of the current test, set by sync() and read by recorded().
     */
    SQLiteDatabase db;

    @Before
    public void freshDatabase() {
        // Cleared so this test gets a new database instead of the previous test's rows.
        AppDatabase.instance = null;
    }

    @After
    public void closeDatabase() {
        // Closes the connection opened for this test; instance has been set again by the worker's
        // constructor.
        AppDatabase.instance.openHelper.close();
    }

    // Run as WorkManager runs it, on a thread of its own; gives what the work returned or threw.
    static Object work(SyncWorker worker) throws InterruptedException {
        // A one-element array lets the lambda hand back its outcome, since a captured local must
        // be effectively final.
        Object[] outcome = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                outcome[0] = worker.doWork();
            } catch (RuntimeException e) {
                outcome[0] = e;
            }
        });
        thread.start();
        // join waits for the work to finish and makes the thread's write to outcome visible here.
        thread.join();
        return outcome[0];
    }

    // The uploads are done when the work returns; waits for the threads of its success listeners.
    void sync(String... rows) throws InterruptedException {
        // Building the worker sets AppDatabase.instance, which the next line reads, so this order
        // is required.
        SyncWorker worker = new SyncWorker(RuntimeEnvironment.getApplication(), new WorkerParameters());
        db = AppDatabase.instance.openHelper.getWritableDatabase();
        for (String row : rows) {
            // Each argument is the text after INSERT INTO, table and values included.
            db.execSQL("INSERT INTO " + row);
        }
        assertTrue(work(worker) instanceof ListenableWorker.Result.Success);
        // The listeners' statement sets isSynced = 0, the value uploaded rows already hold: mark every
        // row 1 after the uploads and before the listeners run, so the rows they record show as 0.
        for (String table : new String[] {"task", "category", "schedule"}) {
            db.execSQL("UPDATE " + table + " SET isSynced = 1");
        }
        // Idling runs the success callbacks, which start threads; joinNewThreads waits for those
        // before the test reads the tables.
        joinNewThreads(ShadowLooper::idleMainLooper);
    }

    static void joinNewThreads(Runnable start) throws InterruptedException {
        // Threads alive before start runs are skipped; any new one is joined with a 5 second
        // limit, so a stuck thread cannot hang the test.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        start.run();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }
    }

    List<String> recorded(String table, String idColumn) {
        List<String> ids = new ArrayList<>();
        // After sync() set every row to 1, a 0 here marks a row whose upload a listener recorded.
        try (Cursor cursor = db.rawQuery("SELECT " + idColumn + " FROM " + table + " WHERE isSynced = 0", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    static String field(String path, String name) {
        // A path such as users/u1/task/t1 splits into collection, document, subcollection and
        // document.
        String[] parts = path.split("/");
        DocumentSnapshot snapshot = (DocumentSnapshot) FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1]).collection(parts[2]).document(parts[3]).get().getResult();
        // A document that was never written yields null, which onlyUnsyncedRowsGo relies on.
        return snapshot.getString(name);
    }

    @Test
    public void uploadsUnsyncedRowsAndUsersAndRecordsEachUpload() throws Exception {
        sync("users (userId, name, email, isSynced) VALUES ('u1', 'Sri', 'sri@x.id', 1)",
                "task (taskId, userId, deadlineAt, task, isSynced) VALUES ('t1', 'u1', 5, 'Essay', 0)",
                "category (categoryId, userId, name, isSynced) VALUES ('c1', 'u1', 'Kuliah', 0)",
                "schedule (scheduleId, userId, createdAt, reminderOffset, reminderOn, title, isSynced) VALUES ('s1', 'u1', 1, 10, 1, 'Basis Data', 0)");
        // The users row is uploaded although it holds isSynced 1.
        DocumentSnapshot user = (DocumentSnapshot) FirebaseFirestore.getInstance().collection("users").document("u1").get().getResult();
        assertEquals("Sri", user.getString("name"));
        assertEquals("Essay", field("users/u1/task/t1", "task"));
        assertEquals("Kuliah", field("users/u1/category/c1", "name"));
        assertEquals("Basis Data", field("users/u1/schedule/s1", "title"));
        assertEquals(List.of("t1"), recorded("task", "taskId"));
        assertEquals(List.of("c1"), recorded("category", "categoryId"));
        assertEquals(List.of("s1"), recorded("schedule", "scheduleId"));
    }

    @Test
    public void onlyUnsyncedRowsGo() throws Exception {
        sync("task (taskId, userId, deadlineAt, task, isSynced) VALUES ('t2', 'u2', 5, 'Old', 1)",
                "task (taskId, userId, deadlineAt, task, isSynced) VALUES ('t3', 'u2', 5, 'New', 0)",
                "category (categoryId, userId, name, isSynced) VALUES ('c2', 'u2', 'Old', 1)",
                "schedule (scheduleId, userId, createdAt, reminderOffset, reminderOn, title, isSynced) VALUES ('s2', 'u2', 1, 0, 0, 'Old', 1)");
        assertEquals("New", field("users/u2/task/t3", "task"));
        // Rows already at 1 are never sent, so their documents do not exist.
        assertNull(field("users/u2/task/t2", "task"));
        assertNull(field("users/u2/category/c2", "name"));
        assertNull(field("users/u2/schedule/s2", "title"));
        // Only the task that was sent is recorded by its listener.
        assertEquals(List.of("t3"), recorded("task", "taskId"));
    }

    @Test
    public void aRowThatCannotBeSentFailsTheWork() throws Exception {
        // Built before the insert, because the constructor is what sets AppDatabase.instance.
        SyncWorker worker = new SyncWorker(RuntimeEnvironment.getApplication(), new WorkerParameters());
        AppDatabase.instance.openHelper.getWritableDatabase()
                .execSQL("INSERT INTO task (taskId, userId, deadlineAt, task, isSynced) VALUES (NULL, 'u4', 5, 'Essay', 0)");
        // The row with a NULL taskId makes doWork throw NullPointerException, which work() returns
        // in place of a Result.
        assertTrue(work(worker) instanceof NullPointerException);
    }
}
