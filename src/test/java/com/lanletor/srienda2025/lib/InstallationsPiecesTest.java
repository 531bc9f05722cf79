/*
 * Robolectric tests for installation persistence, resource lookup, component factories and two
 * Task continuations. InstallationStore is built in two ways: from a FirebaseApp, to write and
 * read a JSON file under the app's files directory, or from Resources and a package name, to look
 * strings up. CallbackDispatcher and Repository are factories fed from a stubbed
 * ComponentContainer. The text helper flattens an InstallationResult so that one string compares
 * every field.
 */
package com.lanletor.srienda2025.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.installations.InstallationResult;
import app.listeners.CallbackDispatcher;
import app.listeners2.InstallationStore;
import app.listeners2.Repository;
import app.wrapper.TaggedWrapper;
import auth.ConfigFetchException;
import callbacks.ApiClient;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import credentials.PublicKeyCredentialRequestOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import widget.ActionOwner;

@RunWith(RobolectricTestRunner.class)
public class InstallationsPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(InstallationResult r) {
        return r.fid + " " + r.status + " " + r.authToken + " " + r.refreshToken + " " + r.expiresInSecs + " "
                + r.tokenCreationEpochInSecs + " " + r.fisError;
    }

    @Test
    public void installationIsWrittenAndReadBack() {
        // The persisted file name carries the same key string that appears below as the heartbeat
        // persistence key for an app with this name and id.
        InstallationStore store = new InstallationStore(new FirebaseApp(context, "[DEFAULT]", "1:42:android:abc"));
        store.writePersistedInstallation(new InstallationResult("fid-1", 4, "auth", "refresh", 3600, 1700000000, null));
        assertEquals(new File(context.getFilesDir(), "PersistedInstallation.W0RFRkFVTFRd+MTo0MjphbmRyb2lkOmFiYw.json"),
                store.getPersistedFile());
        // The read goes through a second store built from an equal FirebaseApp, so it can only
        // find the values through the same file.
        InstallationResult read = new InstallationStore(new FirebaseApp(context, "[DEFAULT]", "1:42:android:abc"))
                .readPersistedInstallation();
        assertEquals("fid-1 4 auth refresh 3600 1700000000 null", text(read));
    }

    @Test
    public void missingOrUnreadableFileGivesAnEmptyEntry() throws Exception {
        InstallationStore store = new InstallationStore(new FirebaseApp(context, "other", "1:1:android:x"));
        // With no file, reading gives status 1, zero times and every string null.
        assertEquals("null 1 null null 0 0 null", text(store.readPersistedInstallation()));
        // Broken JSON at the same path must give the same empty entry instead of throwing.
        try (FileOutputStream out = new FileOutputStream(store.getPersistedFile())) {
            out.write("{not json".getBytes("UTF-8"));
        }
        assertEquals("null 1 null null 0 0 null", text(store.readPersistedInstallation()));
    }

    @Test
    public void stringResourceIsReadByName() {
        InstallationStore reader = new InstallationStore(context.getResources(), context.getPackageName());
        // A name present in the app's resources returns its text. google_app_id is absent here, so
        // that lookup gives null rather than throwing.
        assertEquals(context.getString(com.lanletor.srienda2025.R.string.app_name), reader.getStringResource("app_name"));
        assertNull(reader.getStringResource("google_app_id"));
    }

    @Test
    public void componentFactoriesBuildFromTheContainer() {
        ComponentContainer container = new ComponentContainer();
        Executor background = Runnable::run;
        // An Executor qualified by an annotation class. The same key must both register the
        // executor and configure the factories that fetch it.
        Qualified executorKey = new Qualified(Deprecated.class, Executor.class);
        HeartBeatConsumer consumer = new HeartBeatConsumer();
        container.components.put(Qualified.unqualified(Context.class), Arrays.asList(context));
        container.components.put(Qualified.unqualified(FirebaseApp.class), Arrays.asList(new FirebaseApp(context, "[DEFAULT]", "1:42:android:abc")));
        container.components.put(Qualified.unqualified(HeartBeatConsumer.class), Arrays.asList(consumer));
        container.components.put(executorKey, Arrays.asList(background));
        // Kind 17 builds a DefaultHeartBeatController from the container's Context, FirebaseApp,
        // HeartBeatConsumer set and qualified executor, each checked below.
        DefaultHeartBeatController heartbeat = (DefaultHeartBeatController) new CallbackDispatcher(executorKey, 17).create(container);
        assertSame(context, heartbeat.context);
        // This key equals the one in the persisted installation file name for an app with the same
        // name and id.
        assertEquals("W0RFRkFVTFRd+MTo0MjphbmRyb2lkOmFiYw", heartbeat.persistenceKey);
        assertEquals(1, heartbeat.consumers.size());
        assertTrue(heartbeat.consumers.contains(consumer));
        assertSame(background, heartbeat.executor);
        // Kind 0 built with an object returns that same object from create.
        assertSame(consumer, new CallbackDispatcher(consumer, 0).create(container));

        Repository factory = new Repository(2);
        // Every key field is set to the one registered executor key. create then returns the same
        // object as FirebaseAuth.getInstance().
        factory.pool = factory.pendingUpdates = factory.postponedUpdates = factory.callback = factory.extra = executorKey;
        Object auth = factory.create(container);
        assertSame(FirebaseAuth.getInstance(), auth);
    }

    @Test
    public void recaptchaContinuationRunsTheActionOrPassesFailuresOn() {
        RecaptchaAction action = new RecaptchaAction("signInWithPassword");
        TaggedWrapper continuation = new TaggedWrapper(new ActionOwner(), action);
        Task token = Tasks.forResult("token");
        // The client answers only the expected action, so getting the token back shows that the
        // continuation passed on the action it was built with.
        RecaptchaTasksClient client = new RecaptchaTasksClient("site-key") {
            @Override
            public Task executeTask(RecaptchaAction run) {
                return run == action ? token : null;
            }
        };
        assertSame(token, continuation.then(Tasks.forResult(client)));

        // A ConfigFetchException turns into a successful task holding an empty string. Any other
        // failure yields a failed task carrying the same exception.
        Task ignored = (Task) continuation.then(Tasks.forException(new ConfigFetchException("no config")));
        assertEquals("", ignored.getResult());
        Exception other = new IllegalStateException("network");
        Task failed = (Task) continuation.then(Tasks.forException(other));
        assertSame(other, failed.getException());
    }

    @Test
    public void fidoCallHandsTheOptionsToTheServiceAndCompletesFromItsReply() {
        PublicKeyCredentialRequestOptions options = new PublicKeyCredentialRequestOptions();
        zzp client = new zzp();
        TaskCompletionSource source = new TaskCompletionSource();
        // accept receives the zzp client and the completion source; the test checks only that the
        // source's task succeeded.
        new TaggedWrapper(new ApiClient(), options).accept(client, source);
        assertTrue(source.getTask().isSuccessful());
    }
}
