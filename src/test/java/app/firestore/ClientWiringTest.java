/*
 * Tests how the Firestore client is wired to authentication. AuthController must follow sign-in
 * and sign-out of a FirebaseAuth supplied through an OptionalProvider. CallbackDispatcher and
 * TaggedAdapter must hand deferred values to their targets, and the client must be built from the
 * instance's settings. deferred makes a provider whose value is already set, so a controller sees
 * it as soon as it is constructed.
 */
package app.firestore;

import static org.junit.Assert.*;
import app.auth.*;
import app.firestore.convert.*;
import app.listeners.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.*;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.firestore.*;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import java.util.*;
import java.util.concurrent.atomic.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClientWiringTest {
    final FirebaseAuth auth = new FirebaseAuth();

    static OptionalProvider deferred(Object value) {
        OptionalProvider provider = new OptionalProvider();
        provider.value = value;
        return provider;
    }

    @Test
    public void credentialsFollowTheSignedInUser() {
        AuthController credentials = new AuthController(deferred(auth));
        List<Object> users = new ArrayList<>();
        // Records every user change the controller reports. After sign-up and sign-out the list
        // must hold exactly the new user and then EMPTY.
        credentials.listener = users::add;
        // Before any sign-in the controller reports AuthUser.EMPTY rather than null.
        assertEquals(AuthUser.EMPTY, credentials.currentUser());

        auth.createUserWithEmailAndPassword("sari@mail.id", "rahasia");
        String uid = auth.getCurrentUser().getUid();
        assertEquals(new AuthUser(uid), credentials.currentUser());
        auth.signOut();
        assertEquals(List.of(new AuthUser(uid), AuthUser.EMPTY), users);
        auth.signInWithEmailAndPassword("sari@mail.id", "rahasia");
        // The token task's result must be the auth instance's current idToken.
        assertEquals(auth.idToken, credentials.getToken().getResult());
    }

    @Test
    public void getTokenWithoutAnAuthInstanceFails() {
        // With no auth in the provider, getToken returns a failed task instead of throwing, and
        // the current user stays EMPTY.
        AuthController credentials = new AuthController(deferred(null));
        Task token = credentials.getToken();
        assertEquals("auth is not available", token.getException().getMessage());
        assertEquals(AuthUser.EMPTY, credentials.currentUser());
    }

    @Test
    public void deferredProvidersHandOnTheirValue() {
        OptionalProvider appCheck = new OptionalProvider();
        TaggedAdapter appCheckTokens = new TaggedAdapter(appCheck);
        // Building the adapter registers a handler on the provider. A null value leaves the
        // adapter's AtomicReference empty, while a FirebaseAuth has the wrong type and throws
        // ClassCastException.
        appCheck.handlers.get(0).handle(() -> null);
        assertNull(((AtomicReference) appCheckTokens.delegate).get());
        assertThrows(ClassCastException.class, () -> appCheck.handlers.get(0).handle(() -> auth));
        // A dispatcher with tag 11 on the app check token provider also refuses a FirebaseAuth.
        // Tag 1 on AuthProviderHolder stores the same auth in the given reference.
        assertThrows(ClassCastException.class, () -> new CallbackDispatcher(new FirebaseAppCheckTokenProvider(), 11).handle(() -> auth));

        AtomicReference internalAuth = new AtomicReference();
        new CallbackDispatcher(new app.listeners2.AuthProviderHolder(internalAuth), 1).handle(() -> auth);
        assertSame(auth, internalAuth.get());
    }

    @Test
    public void theClientIsBuiltFromTheFirestoreSettings() {
        FirebaseFirestore firestore = new FirebaseFirestore();
        firestore.context = RuntimeEnvironment.getApplication();
        firestore.persistenceKey = "[DEFAULT]";
        firestore.setFirestoreSettings(new FirebaseFirestoreSettings());
        firestore.authProvider = new AuthController(deferred(auth));
        ComponentProvider components = new ComponentProvider();
        // The factory ignores the settings and always returns the same ComponentProvider, so the
        // client can be checked by identity.
        firestore.componentProviderFactory = settings -> components;
        AsyncQueue queue = new AsyncQueue();

        // With tag 13, apply builds a FirestoreClient from this instance and the given queue.
        // Default settings give the public Firestore host.
        FirestoreClient client = (FirestoreClient) new CallbackDispatcher(firestore, 13).apply(queue);
        assertSame(firestore.databaseId, client.databaseInfo.databaseId);
        assertEquals("[DEFAULT]", client.databaseInfo.persistenceKey);
        assertEquals("firestore.googleapis.com", client.databaseInfo.host);
        assertSame(firestore.authProvider, client.authProvider);
        assertSame(queue, client.asyncQueue);
        assertSame(components, client.componentProvider);
    }

    @Test
    public void thenHandsBackTheReferenceOnlyAfterSuccess() {
        DocumentReference reference = FirebaseFirestore.getInstance().collection("users").document("u1");
        CallbackDispatcher toReference = new CallbackDispatcher(reference, 8);
        // Through tag 8, a successful task continues with the reference itself, while a failed
        // task keeps its own exception.
        Task written = Tasks.forResult(null).continueWith(toReference);
        Task failed = Tasks.forException(new Exception("offline")).continueWith(toReference);
        // The continuations run on the main looper, so it must be idled before the results are
        // read.
        ShadowLooper.idleMainLooper();
        assertSame(reference, written.getResult());
        assertEquals("offline", failed.getException().getMessage());
    }
}
