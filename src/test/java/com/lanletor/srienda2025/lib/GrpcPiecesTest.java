/*
 * Robolectric tests for header checks, per-call credentials, Firestore channel start-up with
 * heartbeat headers, GET-style stream paths, cancelling a scheduled task, and a one-shot message
 * stream. The helpers build a call that already holds a request-params header. They then invoke
 * TaskResultHandler.onComplete directly with finished tasks, so the tests can read back what the
 * handlers wrote. The assertions inspect the stubbed transports, streams and header maps.
 */
package com.lanletor.srienda2025.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.firestore.convert.TaggedAdapter;
import app.listeners2.InstallationStore;
import app.listeners2.TaskResultHandler;
import app.wrapper.TaggedWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.remote.AbstractStream.CloseGuardedRunner;
import com.google.firebase.firestore.remote.AbstractStream.StreamObserver;
import com.google.firebase.firestore.remote.FirebaseClientGrpcMetadataProvider;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import com.google.firebase.platforminfo.UserAgentPublisher;
import io.grpc.ClientCall;
import io.grpc.Context;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.SynchronizationContext.ManagedRunnable;
import io.grpc.internal.ClientTransport;
import io.grpc.internal.MetadataApplierImpl;
import io.grpc.okhttp.OkHttpClientStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.Headers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrpcPiecesTest {

    @Test
    public void headerListReplacesNamesIgnoringCaseAndRefusesBadCharacters() {
        Headers.Builder builder = new Headers.Builder();
        InstallationStore headers = new InstallationStore(builder);
        // Adding accept after Accept replaces the earlier entry whatever the case and puts it at
        // the end. The value " 7 " is stored trimmed, as the final string shows.
        headers.addHeader("Accept", "text/plain");
        headers.addHeader("X-Id", " 7 ");
        headers.addHeader("accept", "application/json");
        // Each refused header reports the offending character in hex and its index: the tab in the
        // name and the é in the value both sit at index 3.
        String[][] bad = {{"Bad\tName", "v", "Unexpected char 0x09 at 3 in header name: Bad\tName"},
                {"Name", "caf\u00e9", "Unexpected char 0xe9 at 3 in header value: caf\u00e9"}};
        for (String[] c : bad) {
            try {
                headers.addHeader(c[0], c[1]);
                fail(c[2]);
            } catch (IllegalArgumentException e) {
                assertEquals(c[2], e.getMessage());
            }
        }
        // Refused headers leave the builder unchanged, so only the two valid entries remain.
        assertEquals("X-Id: 7\naccept: application/json\n", new TaggedAdapter(builder).toString());
    }

    /**
     * Every call starts with one x-goog-request-params header, so tests can see credentials
     * appended after existing headers rather than replacing them.
     */
    private MetadataApplierImpl call() {
        MetadataApplierImpl call = new MetadataApplierImpl();
        call.transport = new ClientTransport();
        call.method = "google.firestore.v1.Firestore/Listen";
        call.headers.put("x-goog-request-params", "projects/p");
        return call;
    }

    /**
     * Invokes onComplete directly with the Tasks.whenAll task of both token tasks, as the
     * handler's completion callback.
     */
    private void credentials(Task auth, MetadataApplierImpl call, Task appCheck) {
        new TaskResultHandler(auth, call, appCheck, 3).onComplete(Tasks.whenAll(auth, appCheck));
    }

    @Test
    public void callCredentialsMergeTokensAndStartTheStreamInTheCallContext() {
        MetadataApplierImpl call = call();
        // Both tokens arrive: the auth token becomes a Bearer Authorization header and the App
        // Check token its own header, both after the existing one. Exactly one stream is started
        // on the transport.
        credentials(Tasks.forResult("tok"), call, Tasks.forResult("check"));
        assertEquals(1, call.transport.streams.size());
        assertSame(call.stream, call.transport.streams.get(0));
        assertEquals("{x-goog-request-params=projects/p, Authorization=Bearer tok, x-firebase-appcheck=check}",
                call.stream.headers.values.toString());
        // The stream is started with the call's context attached, and Context.CURRENT is null
        // again once the handler returns, so the attachment does not leak into the test thread.
        assertSame(call.context, call.stream.context);
        assertNull(Context.CURRENT.get());
    }

    @Test
    public void authTokenFailuresOfEachKind() {
        // No Auth API or no signed-in user: the call goes on without a token.
        for (Exception e : new Exception[] {new FirebaseApiNotAvailableException(), new FirebaseNoSignedInUserException()}) {
            MetadataApplierImpl call = call();
            // An empty App Check token adds no header either, so only the original header is left.
            credentials(Tasks.forException(e), call, Tasks.forResult(""));
            assertEquals("{x-goog-request-params=projects/p}", call.stream.headers.values.toString());
        }
        // Any other failure of either token fails the call as UNAVAILABLE with its cause.
        Exception boom = new IllegalStateException("token service down");
        // One case fails the auth token and the other the App Check token; both must fail the call
        // the same way.
        Task[][] cases = {{Tasks.forException(boom), Tasks.forResult("c")}, {Tasks.forResult("t"), Tasks.forException(boom)}};
        for (Task[] c : cases) {
            MetadataApplierImpl call = call();
            credentials(c[0], call, c[1]);
            assertEquals(14, call.failure.code);
            assertSame(boom, call.failure.cause);
            assertTrue(call.transport.streams.isEmpty());
        }
    }

    @Test
    public void channelStartSendsItsHeadersAndHeartbeatOncePerDay() throws Exception {
        // Heartbeat storage works on a single-thread executor, which lets the test wait for it
        // below. The controller and the metadata provider receive their dependencies through
        // lambdas set on fields.
        HeartBeatInfoStorage storage = new HeartBeatInfoStorage();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        storage.worker = worker;
        DefaultHeartBeatController heartbeat = new DefaultHeartBeatController(null, null, null, null, null);
        heartbeat.storageSource = () -> storage;
        UserAgentPublisher agent = new UserAgentPublisher();
        // These registered versions reappear in x-firebase-client as fire-android before fire-fst,
        // and fire-fst also in x-goog-api-client.
        agent.libraries.put("fire-fst", "26.0.2");
        agent.libraries.put("fire-android", "35");
        FirebaseClientGrpcMetadataProvider provider = new FirebaseClientGrpcMetadataProvider();
        provider.heartbeatSource = () -> heartbeat;
        provider.userAgentSource = () -> agent;
        provider.options = new FirebaseOptions();
        provider.options.applicationId = "1:42:android:abc";
        FirestoreChannel channel = new FirestoreChannel();
        channel.databasePath = "projects/p/databases/(default)";
        channel.metadataProvider = provider;
        StreamObserver observer = new StreamObserver();
        observer.dispatcher = new CloseGuardedRunner();

        // The handler puts the started call into this one-slot array, which is checked below.
        ClientCall[] calls = new ClientCall[1];
        ClientCall first = new ClientCall();
        new TaskResultHandler(channel, calls, observer, 2).onComplete(Tasks.forResult(first));
        // An empty task on the single-thread worker finishes only after every task queued before
        // it. Waiting on it therefore lets any pending storage work complete before the
        // assertions.
        worker.submit(() -> { }).get();
        assertSame(first, calls[0]);
        assertSame(observer, first.listener.observer);
        assertTrue(observer.opened);
        // Starting opens the observer and requests exactly one message.
        assertEquals(1, first.requested);
        String db = "projects/p/databases/(default)";
        // The java and grpc versions print empty in x-goog-api-client. The database path is sent
        // twice, and the app id comes from the options.
        assertEquals("{x-goog-api-client=gl-java/ fire/26.0.2 grpc/, google-cloud-resource-prefix=" + db
                + ", x-goog-request-params=" + db + ", x-firebase-client-log-type=2, x-firebase-client="
                + "fire-android/35 fire-fst/26.0.2, x-firebase-gmpid=1:42:android:abc}", first.headers.values.toString());

        ClientCall second = new ClientCall();
        // A second start in the same run still sends x-firebase-client but no longer carries
        // x-firebase-client-log-type, which only the first start had.
        new TaskResultHandler(channel, new ClientCall[1], observer, 2).onComplete(Tasks.forResult(second));
        worker.shutdown();
        assertFalse(second.headers.values.containsKey("x-firebase-client-log-type"));
        assertTrue(second.headers.values.containsKey("x-firebase-client"));
    }

    @Test
    public void getStreamPutsTheMessageInTheQuery() {
        OkHttpClientStream stream = new OkHttpClientStream();
        stream.method = new MethodDescriptor();
        stream.method.fullMethodName = "google.firestore.v1.Firestore/Listen";
        Metadata headers = new Metadata();
        TaggedAdapter writer = new TaggedAdapter(stream, 0);
        // With no payload, the path is the method name after a slash and the request is not sent
        // as GET.
        writer.writeStreamRequest(headers, null);
        assertEquals("/google.firestore.v1.Firestore/Listen", stream.state.path);
        assertFalse(stream.useGet);
        // A payload switches the stream to GET and appends encoded bytes to the path after a
        // question mark. The expected text pins how all four bytes are encoded, including the high
        // byte 0xfb.
        writer.writeStreamRequest(headers, new byte[] {1, 2, 3, (byte) 0xfb});
        assertTrue(stream.useGet);
        assertEquals("/google.firestore.v1.Firestore/Listen?AQID+w==", stream.state.path);
        assertSame(headers, stream.state.headers);
    }

    @Test
    public void scheduledHandleCancelFlagsTheTaskAndCancelsItsFuture() {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ManagedRunnable task = new ManagedRunnable();
        // A one-hour delay keeps the future pending, so cancelRefresh finds it still cancellable.
        // shutdownNow then stops the timer thread.
        ScheduledFuture future = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        new InstallationStore(task, future).cancelRefresh();
        timer.shutdownNow();
        assertTrue(task.isCancelled);
        assertTrue(future.isCancelled());
    }

    @Test
    public void singleMessageStreamIsHandedOutOnce() {
        InputStream message = new ByteArrayInputStream(new byte[] {8, 1});
        TaggedWrapper producer = new TaggedWrapper(message, 0);
        // The first take hands out the stream and clears it, so a second take returns null and
        // only one caller ever owns the stream.
        assertSame(message, producer.takeStream());
        assertNull(producer.takeStream());
    }
}
