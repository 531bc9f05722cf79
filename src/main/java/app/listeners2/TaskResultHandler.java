/*
 * Serves as one callback class whose kind field, together with casts of the source, payload and
 * extra fields, decides what each callback does. get() ignores kind and applies a batch of remote
 * target and document changes to a Firestore LocalStore, returning the resulting document view
 * changes. For every kind except 3, onComplete starts a Firestore gRPC stream once a ClientCall is
 * ready. For kind 3 it turns finished auth and App Check token tasks into request headers and
 * opens a stream. onSuccess finishes a login for kind 0, or otherwise writes a newly registered
 * user's profile document.
 */
package app.listeners2;

import android.content.Intent;
import android.util.SparseArray;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.Persistence;
import com.google.firebase.firestore.local.TargetCache;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.remote.AbstractStream.CloseGuardedRunner;
import com.google.firebase.firestore.remote.AbstractStream.StreamObserver;
import com.google.firebase.firestore.remote.FirebaseClientGrpcMetadataProvider;
import com.google.firebase.firestore.remote.FirestoreCallCredentials;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.google.firebase.firestore.remote.TargetChange;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.protobuf.ByteString;
import com.lanletor.srienda2025.Login;
import com.lanletor.srienda2025.MenuProgram;
import com.lanletor.srienda2025.Register;

import io.grpc.ClientCall;
import io.grpc.Context;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStream;
import io.grpc.internal.MetadataApplierImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jobs.StorageJob;

import preconditions.StateChecks;

import tasks.IndexedRunnable;

public final class TaskResultHandler implements OnSuccessListener, functional.ValueSupplier, OnCompleteListener {
    public final int kind;
    /**
     * These three fields change meaning with the method and kind: e.g. for get(), source is the
     * LocalStore, payload the Repository and extra the snapshot version.
     */
    public final Object source;
    public final Object payload;
    public final Object extra;

    public TaskResultHandler(Object source, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
    }

    // Terapkan perubahan target dan dokumen dari server ke penyimpanan lokal
    @Override
    public Object get() {
        LocalStore localStore = (LocalStore) source;
        Repository repository = (Repository) payload;
        model.Version snapshotVersion = (model.Version) extra;

        // targetsById is the in-memory map of active targets and is updated in place below.
        // readTime is the current sequence number from the persistence references and is stamped
        // on every updated target.
        SparseArray targets = localStore.targetsById;
        TargetCache documentChanges = localStore.targetStore;
        Map pendingTargets = (Map) repository.pendingUpdates;
        Persistence session = localStore.engine;
        long readTime = session.references().currentSequence();

        for (Map.Entry entry : (Set<Map.Entry>) pendingTargets.entrySet()) {
            Integer key = (Integer) entry.getKey();
            int targetId = key;
            TargetChange targetChange = (TargetChange) entry.getValue();

            TargetData oldTarget = (TargetData) targets.get(targetId);
            // Changes for targets missing from targetsById are dropped without touching the target
            // cache.
            if (oldTarget == null) {
                continue;
            }

            collections.KeySet removedKeys = targetChange.removedKeys;
            ByteString resumeToken = targetChange.resumeToken;

            // Removed keys go first, so a key that appears in both lists ends up attached to the
            // target.
            documentChanges.removeKeys(removedKeys, targetId);
            documentChanges.addKeys(targetChange.addedKeys, targetId);

            TargetData newTarget = oldTarget.withSequenceNumber(readTime);
            // A target listed in postponedUpdates gets an empty resume token and Version.NONE,
            // then is rebuilt with NONE also as its sixth constructor argument. Otherwise a
            // non-empty resume token is stored with repository.pool as its version, and an empty
            // token keeps the old one.
            if (((Map) repository.postponedUpdates).containsKey(key)) {
                ByteString.LiteralByteString emptyBytes = ByteString.EMPTY;
                model.Version zeroVersion = model.Version.NONE;
                TargetData updated = newTarget.withResumeToken(emptyBytes, zeroVersion);
                newTarget = new TargetData(updated.target, updated.targetId, updated.sequenceNumber, updated.purpose, updated.snapshotVersion, zeroVersion, updated.resumeToken, null);
            } else if (!resumeToken.isEmpty()) {
                newTarget = newTarget.withResumeToken(resumeToken, (model.Version) repository.pool);
            }

            // The in-memory map always receives the new target, but the target cache writes it
            // only when LocalStore.shouldPersist approves the change.
            targets.put(targetId, newTarget);
            if (LocalStore.shouldPersist(oldTarget, newTarget, targetChange)) {
                documentChanges.save(newTarget);
            }
        }

        Map targetsByKey = (Map) repository.callback;
        Set pendingRemovals = (Set) repository.extra;
        // Document keys that also appear in the removal set (repository.extra) get refreshed in
        // the reference set.
        for (model.WriteKey docKey : (Set<model.WriteKey>) targetsByKey.keySet()) {
            if (pendingRemovals.contains(docKey)) {
                session.references().refresh(docKey);
            }
        }

        HashMap changedDocs = new HashMap();
        ArrayList tokens = new ArrayList();
        HashSet changedKeys = new HashSet();

        local.DocumentCache docStore = localStore.documentCache;
        // Existing documents are read in one batch; the loop relies on an entry for every key,
        // since oldDoc is dereferenced without a null check.
        HashMap existingDocs = docStore.getAll(targetsByKey.keySet());

        Iterator iterator = targetsByKey.entrySet().iterator();
        boolean allowZero;
        while (true) {
            boolean hasNext = iterator.hasNext();
            allowZero = false;
            if (!hasNext) {
                break;
            }

            Map.Entry entry = (Map.Entry) iterator.next();
            model.WriteKey key = (model.WriteKey) entry.getKey();
            model.MutableDoc docChange = (model.MutableDoc) entry.getValue();

            model.MutableDoc oldDoc = (model.MutableDoc) existingDocs.get(key);
            // A key counts as changed whenever existence flips, even if the update is later
            // ignored as outdated.
            if (docChange.exists() != oldDoc.exists()) {
                changedKeys.add(key);
            }

            // An update whose documentType matches ordinal 3 and whose version is NONE is queued
            // for removal in tokens, and it is still reported in changedDocs.
            if (enumutil.EnumOrdinals.same(docChange.documentType, 3) && docChange.version.equals(model.Version.NONE)) {
                tokens.add(docChange.key);
                changedDocs.put(key, docChange);
            } else if (oldDoc.isValidDoc() && docChange.version.compareTo(oldDoc.version) <= 0 && (docChange.version.compareTo(oldDoc.version) != 0 || !oldDoc.hasLocalWrites() && !enumutil.EnumOrdinals.same(oldDoc.documentState, 2))) {
                // An update is skipped when the cached document is valid and the incoming version
                // is older, or is equal while the cached copy has no local writes and its
                // documentState does not match 2. E.g. cached 5 and incoming 5 with no local
                // writes is skipped, but incoming 6 is applied.
                Logger.doLog(1, "LocalStore",
                        "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s",
                        key, oldDoc.version, docChange.version);
            } else {
                // An applied document must carry a readTime other than NONE, or hardAssert fails;
                // it is stored under that readTime and reported as changed.
                Assert.hardAssert(!model.Version.NONE.equals(docChange.readTime), "Cannot add a document when the remote version is zero");
                docStore.add(docChange, docChange.readTime);
                changedDocs.put(key, docChange);
            }
        }

        // Queued removals run as one batch after all additions.
        docStore.removeAll(tokens);

        model.Version localVersion = documentChanges.lastVersion();
        // allowZero is always false once the loop exits, so a given snapshot version must be at
        // least the cached lastVersion, or hardAssert fails. A NONE snapshot leaves lastVersion
        // untouched.
        if (!snapshotVersion.equals(model.Version.NONE)) {
            Assert.hardAssert(snapshotVersion.compareTo(localVersion) >= 0 ? true : allowZero,
                    "Watch stream reverted to previous snapshot?? (%s < %s)", snapshotVersion, localVersion);
            documentChanges.setLastVersion(snapshotVersion);
        }

        // documentViews receives every applied or removed document plus the keys whose existence
        // flipped, and its result is returned.
        return localStore.documentViews.applyDocumentChanges(changedDocs, changedKeys);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // This branch covers every kind except 3: it takes the ClientCall produced by the task
            // and starts the stream on it.
            default:
                {
                    FirestoreChannel channel = (FirestoreChannel) this.source;
                    ClientCall[] calls = (ClientCall[]) this.payload;
                    StreamObserver observer = (StreamObserver) this.extra;

                    // Fails fast with NullPointerException when no channel was supplied.
                    Objects.requireNonNull(channel);
                    // getResult() throws when the task failed, so this path needs a successful
                    // task. The call is stored in calls[0] because the listener below is given the
                    // same array.
                    ClientCall firstCall = (ClientCall) task.getResult();
                    calls[0] = firstCall;

                    ClientCall.Listener listener = new ClientCall.Listener(channel, observer, calls);
                    Metadata metadata = new Metadata();
                    // Every stream carries the client label header, plus the database path twice:
                    // once as the resource prefix and once as the request params.
                    metadata.put(FirestoreChannel.X_GOOG_API_CLIENT_HEADER, FirestoreChannel.CLIENT_LABEL + " fire/26.0.2 grpc/");
                    metadata.put(FirestoreChannel.RESOURCE_PREFIX_HEADER, channel.databasePath);
                    metadata.put(FirestoreChannel.X_GOOG_REQUEST_PARAMS_HEADER, channel.databasePath);

                    GrpcMetadataProvider provider = channel.metadataProvider;
                    if (provider != null) {
                        FirebaseClientGrpcMetadataProvider tokenProvider = (FirebaseClientGrpcMetadataProvider) provider;
                        // Heartbeat, user-agent and app-id headers are added only when both the
                        // heartbeat source and the user-agent source yield non-null values.
                        if (tokenProvider.heartbeatSource.get() != null && tokenProvider.userAgentSource.get() != null) {
                            DefaultHeartBeatController core;
                            int heartbeatType;
                            DefaultHeartBeatController coreRef = core = (DefaultHeartBeatController) tokenProvider.heartbeatSource.get();
                            // The controller lock is taken before the storage lock, and the
                            // storage lock is taken separately for the check and for queuing the
                            // write.
                            synchronized (core) {
                                long now = System.currentTimeMillis();
                                HeartBeatInfoStorage cache = (HeartBeatInfoStorage) coreRef.storageSource.get();
                                boolean needsRefresh;
                                synchronized (cache) {
                                    needsRefresh = cache.shouldSend(HeartBeatInfoStorage.GLOBAL_KEY, now);
                                }
                                // When shouldSend reports the global key is due at now, a
                                // StorageJob holding the dateString of the current time goes to
                                // the storage worker and heartbeatType becomes 3; otherwise it is
                                // 1.
                                if (needsRefresh) {
                                    HeartBeatInfoStorage cacheUpdate = cache;
                                    synchronized (cache) {
                                        String token = cacheUpdate.dateString(System.currentTimeMillis());
                                        cacheUpdate.worker.submit(new StorageJob(1, cacheUpdate, token));
                                    }
                                    heartbeatType = 3;
                                } else {
                                    heartbeatType = 1;
                                }
                            }
                            int heartbeatCode = enumutil.EnumOrdinals.code(heartbeatType);
                            // The heartbeat header is sent only when EnumOrdinals.code maps the
                            // type to a non-zero value.
                            if (heartbeatCode != 0) {
                                metadata.put(FirebaseClientGrpcMetadataProvider.HEART_BEAT_HEADER, Integer.toString(heartbeatCode));
                            }
                            metadata.put(FirebaseClientGrpcMetadataProvider.USER_AGENT_HEADER, ((UserAgentPublisher) tokenProvider.userAgentSource.get()).getUserAgent());
                            FirebaseOptions projectInfo = tokenProvider.options;
                            // The app id header is skipped when options are missing or
                            // applicationId is empty.
                            if (projectInfo != null) {
                                String projectId = projectInfo.applicationId;
                                if (projectId.length() != 0) {
                                    metadata.put(FirebaseClientGrpcMetadataProvider.GMP_APP_ID_HEADER, projectId);
                                }
                            }
                        }
                    }

                    // Order matters: gRPC requires start() before any request, and the observer's
                    // runnable is handed to the dispatcher only after the call has started.
                    firstCall.start(listener, metadata);
                    CloseGuardedRunner stream = (CloseGuardedRunner) observer.dispatcher;
                    stream.run(new IndexedRunnable(observer, 17));
                    calls[0].request();
                    break;
                }
            case 3:
                {
                    // Both the auth task and the App Check task must already be complete. An
                    // unfinished task reports isSuccessful() false and getException() null, which
                    // would send it into the failing branches.
                    Task authTask = (Task) this.source;
                    MetadataApplierImpl call = (MetadataApplierImpl) this.payload;
                    Task appCheckTask = (Task) this.extra;

                    Metadata metadata = new Metadata();
                    if (authTask.isSuccessful()) {
                        String token = (String) authTask.getResult();
                        Logger.doLog(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
                        // A successful task with a null token adds no Authorization header.
                        if (token != null) {
                            metadata.put(FirestoreCallCredentials.AUTHORIZATION_HEADER, "Bearer " + token);
                        }
                    } else {
                        Exception error = authTask.getException();
                        // A missing Auth API or no signed-in user lets the request proceed
                        // unauthenticated. Any other error fails the call with UNAVAILABLE and
                        // returns before App Check is consulted.
                        if (error instanceof FirebaseApiNotAvailableException) {
                            Logger.doLog(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
                        } else if (error instanceof FirebaseNoSignedInUserException) {
                            Logger.doLog(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
                        } else {
                            Logger.doLog(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", error);
                            call.fail(Status.UNAVAILABLE.withCause(error));
                            return;
                        }
                    }

                    if (appCheckTask.isSuccessful()) {
                        String token = (String) appCheckTask.getResult();
                        // A null or empty App Check token is left out of the headers.
                        if (token != null && !token.isEmpty()) {
                            Logger.doLog(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                            metadata.put(FirestoreCallCredentials.X_FIREBASE_APPCHECK, token);
                        }
                    } else {
                        Exception error = appCheckTask.getException();
                        // Only a missing App Check API is tolerated; any other failure ends the
                        // call with UNAVAILABLE.
                        if (error instanceof FirebaseApiNotAvailableException) {
                            Logger.doLog(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
                        } else {
                            Logger.doLog(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", error);
                            call.fail(Status.UNAVAILABLE.withCause(error));
                            return;
                        }
                    }

                    MetadataApplierImpl streamCall = call;
                    // The applier must not have been applied or failed already, or verify throws
                    // with this message.
                    StateChecks.verify("apply() or fail() already called", !streamCall.finished);
                    Metadata headers = streamCall.headers;
                    headers.merge(metadata);

                    Context lease = streamCall.context;
                    // newStream runs with the call's Context attached, and the finally block
                    // restores the previous context even when newStream throws.
                    Context previous = lease.attach();
                    ClientStream stream;
                    try {
                        stream = streamCall.transport.newStream(streamCall.method, headers, streamCall.callOptions, streamCall.tracers);
                    } finally {
                        lease.detach(previous);
                    }
                    // The stream is handed to the applier only after the merged headers were used
                    // to create it.
                    streamCall.finish(stream);
                    break;
                }
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            // Kind 0 completes a login, with payload holding the typed email and extra the
            // password.
            case 0:
                {
                    Login login = (Login) this.source;
                    String email = (String) this.payload;
                    String password = (String) this.extra;

                    Toast toast = login.loadingToast;
                    // The loading toast is cancelled and the field cleared, so no stale toast is
                    // left to cancel later.
                    if (toast != null) {
                        toast.cancel();
                        login.loadingToast = null;
                    }

                    // With remember me checked, only the email and the remember flag are kept and
                    // any stored password is removed; unchecked, every preference is cleared.
                    if (login.rememberMe.isChecked()) {
                        login.preferences.edit()
                                .putString("email", email)
                                .remove("password")
                                .putBoolean("remember", true)
                                .apply();
                    } else {
                        login.preferences.edit().clear().apply();
                    }

                    login.showMessage("Login berhasil", "done");
                    Intent intent = new Intent(login, MenuProgram.class);
                    login.startActivity(intent);
                    // Finishing Login after starting MenuProgram keeps Back from returning to the
                    // login form.
                    login.finish();
                    break;
                }
            default:
                {
                    Register register = (Register) this.source;
                    String name = (String) this.payload;
                    String email = (String) this.extra;
                    // Other kinds handle a registration result: the value must be an AuthResult,
                    // and its user's uid becomes the document id.
                    AuthResult authResult = (AuthResult) value;

                    FirebaseUser user = authResult.getUser();

                    HashMap<String, Object> userData = new HashMap();
                    userData.put("name", name);
                    userData.put("email", email);
                    // createdAt is a sentinel that the server replaces with its own timestamp when
                    // the write is applied.
                    userData.put("createdAt", FieldValue.SERVER_TIMESTAMP_INSTANCE);

                    // set() replaces any existing users/{uid} document; its outcome goes to
                    // RegisterResultListener with kind 1 on success and kind 2 on failure.
                    register.firestore.collection("users").document(user.getUid()).set(userData)
                            .addOnSuccessListener(new RegisterResultListener(register, 1))
                            .addOnFailureListener(new RegisterResultListener(register, 2));
                    break;
                }
        }
    }
}
