/*
 * Gathers unrelated helpers that share two untyped fields, file and handle, whose meaning depends
 * on the constructor used and the method called. One set publishes operation state to a
 * MutableLiveData and a SettableResult; another cancels a scheduled refresh; others forward
 * fragment-manager dispatches to a parent fragment, look up string resources by name, set HTTP
 * headers on an OkHttp Headers.Builder and reapply saved padding on window insets. With a
 * FirebaseApp in handle, installation data is written as JSON to a temporary file that is renamed
 * onto a lazily named persisted file, and readPersistedInstallation parses that file back into an
 * InstallationResult.
 */
package app.listeners2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.FirebaseApp;

import io.grpc.SynchronizationContext.ManagedRunnable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Headers;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.OperationState;
import app.futures.SettableResult;
import app.installations.InstallationResult;
import app.work.FailureState;
import app.work.SuccessState;
import app.work.WorkOperation;

import enumutil.EnumOrdinals;

/**
 * Each method casts file and handle to the types it needs, so an instance only works for the
 * methods that match what it was built with; a mismatched type shows up as a ClassCastException
 * when the method is called.
 */
public final class InstallationStore  implements WorkOperation, OnApplyWindowInsetsListener {

    /**
     * Depending on use: the MutableLiveData, a ManagedRunnable, a CopyOnWriteArrayList, the lazily
     * created persisted File, a Resources or an insets listener.
     */
    public Object file;
    /**
     * Depending on use: the SettableResult, a ScheduledFuture, a FragmentManager, a FirebaseApp, a
     * package name, a Headers.Builder or the initial RelativePadding.
     */
    public Object handle;

    /**
     * Both fields are assigned before publishState runs, because it casts and uses both; observers
     * start from IN_PROGRESS.
     */
    public InstallationStore() {
        this.file = new androidx.lifecycle.MutableLiveData();
        this.handle = new SettableResult();
        publishState(WorkOperation.IN_PROGRESS);
    }

    /**
     * Leaves file null, which getPersistedFile relies on to build the File lazily from the
     * FirebaseApp held in handle.
     */
    public InstallationStore(Object handle) {
        this.handle = handle;
    }

    public InstallationStore(Object file, Object handle) {
        this.file = file;
        this.handle = handle;
    }

    public InstallationStore(ManagedRunnable task, ScheduledFuture future) {
        this.file = task;
        OperationState.checkNotNull(future, "future");
        this.handle = future;
    }

    public InstallationStore(int mode) {}

    /**
     * Sets the runnable's cancelled flag first, then calls cancel(false), which does not interrupt
     * a run already in progress; the flag is what that run can still see.
     */
    public void cancelRefresh() {
        ((ManagedRunnable) this.file).isCancelled = true;
        ((ScheduledFuture) this.handle).cancel(false);
    }

    /**
     * When the manager has a parent fragment, the same dispatch goes first to that parent's
     * manager dispatcher with true, so outer levels of nested fragments are reached before this
     * level's list is walked. dispatchC through dispatchO repeat this shape, each with its own
     * dispatcher method.
     */
    public void dispatchB(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchB(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    /**
     * Reads core.host.context before forwarding, so a manager whose host is null throws here
     * before anything is dispatched; dispatchH does the same.
     */
    public void dispatchC(boolean localVar) {
        FragmentManager core = (FragmentManager) this.handle;
        Context hostContext = core.host.context;
        Fragment fragment = core.parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchC(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchD(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchD(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchE(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchE(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchF(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchF(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchG(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchG(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchH(boolean localVar) {
        FragmentManager core = (FragmentManager) this.handle;
        Context hostContext = core.host.context;
        Fragment fragment = core.parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchH(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchI(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchI(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchJ(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchJ(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }


    public void dispatchK(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchK(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchL(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchL(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchM(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchM(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchN(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchN(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

    public void dispatchO(boolean localVar) {
        Fragment fragment = ((FragmentManager) this.handle).parentFragment;

        if (fragment != null) {
            fragment.getParentFragmentManager().callbackDispatcher.dispatchO(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.file).iterator();

        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (localVar) {
                throw new NullPointerException();
            }

            throw new NullPointerException();
        }
    }

/**
 * Double-checked creation: the outer check keeps calls lock-free once the File exists, and the
 * inner check under the lock stops two threads from each building one.
 */
public File getPersistedFile() {
    if ((File) this.file == null) {
        synchronized(this) {
            if ((File) this.file == null) {
                FirebaseApp firebaseApp = (FirebaseApp) this.handle;
                // ensureActive runs before firebaseApp.context is read.
                firebaseApp.ensureActive();
                File filesDir = firebaseApp.context.getFilesDir();
                // For example, a persistence key "abc" gives PersistedInstallation.abc.json inside
                // the app's files directory.
                String name = "PersistedInstallation." + ((FirebaseApp) this.handle).getPersistenceKey() + ".json";
                this.file = new File(filesDir, name);
            }
        }
    }

    return (File) this.file;
}


   /**
    * Finds a string resource by name in the given package. getIdentifier returns 0 when no such
    * resource exists, and that case returns null rather than passing 0 to getString.
    */
   public String getStringResource(String guid) {
        String packageName = (String) this.handle;
        Resources resources = (Resources) this.file;
        int resId;
        String content;

        resId = resources.getIdentifier(guid, "string", packageName);
        if (resId == 0) {
            return null;
        }
        content = resources.getString(resId);

        return content;
    }


    /**
     * Sets a header so it replaces any existing entries with the same name, compared ignoring
     * case. The name and value are checked before the list is touched, so a rejected header leaves
     * the builder unchanged.
     */
    public void addHeader(String name, String value) {
        ArrayList nameLengthCount;
        nameLengthCount = (ArrayList) ((Headers.Builder) this.handle).namesAndValues;

        // The character scan below would accept an empty name, so emptiness is rejected separately
        // first.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }

        for (int i = 0, length = name.length(); i < length; i++) {
            char c2 = name.charAt(i);

            // Only 0x20 to 0x7e is allowed; for example, "Acc\tept" fails on the tab, reported as
            // 0x09 at index 3.
            if (c2 <= '\u001f' || c2 >= '\u007f') {
                throw new IllegalArgumentException(
                        String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", (int) c2,
                                i, name));
            }
        }

        // The value is checked only after the whole name has passed.
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        for (int i = 0, length = value.length(); i < length; i++) {
            char c2 = value.charAt(i);

            // The value is checked before trimming, so spaces at its ends pass here and are
            // removed when it is stored.
            if (c2 <= '\u001f' || c2 >= '\u007f') {
                throw new IllegalArgumentException(
                        String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", (int) c2,
                                i, value));
            }
        }
        // namesAndValues is a flat list of alternating name and value, so i steps over names only.
        // Removing at i twice drops the name and then the value that shifted into its slot, and i
        // -= 2 combined with the loop's += 2 rechecks the same index, which now holds the next
        // pair.
        for (int i = 0; i < nameLengthCount.size(); i += 2) {
            if (name.equalsIgnoreCase((String) nameLengthCount.get(i))) {
                nameLengthCount.remove(i);
                nameLengthCount.remove(i);
                i -= 2;
            }
        }
        // Appended last, so after the removals above this is the only entry for the name.
        nameLengthCount.add(name);
        nameLengthCount.add(value.trim());
    }

    /**
     * Builds the JSON, writes it to a temp file in the files directory and then renames it onto
     * the persisted path, so that path only changes once the full JSON is on disk. JSON or I/O
     * failures end the method without rethrowing, and the caller gets no signal.
     */
    public void writePersistedInstallation(InstallationResult installationResponse) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installationResponse.fid);
            // Status is stored as an ordinal, and the read side maps it back through
            // EnumOrdinals.values(5). The two must stay in step.
            json.put("Status", EnumOrdinals.ordinal(installationResponse.status));
            json.put("AuthToken", installationResponse.authToken);
            json.put("RefreshToken", installationResponse.refreshToken);
            json.put("TokenCreationEpochInSecs", installationResponse.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", installationResponse.expiresInSecs);
            json.put("FisError", installationResponse.fisError);

            FirebaseApp firebaseApp = (FirebaseApp) this.handle;
            firebaseApp.ensureActive();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.context.getFilesDir());

            try (FileOutputStream output = new FileOutputStream(tempFile)) {
                output.write(json.toString().getBytes("UTF-8"));
            }

            if (!tempFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Posts to the live data first, then completes the result for a SuccessState or fails it with
     * a FailureState's error; any other state, such as IN_PROGRESS, only updates the live data.
     */
    public void publishState(OperationState value) {
        SettableResult result = (SettableResult) this.handle;
        ((androidx.lifecycle.MutableLiveData) this.file).postValue(value);

        if (value instanceof SuccessState) {
            result.complete((SuccessState) value);
            return;
        }
        if (value instanceof FailureState) {
            result.fail(((FailureState) value).error);
        }
    }

    /**
     * Reads the whole persisted file and maps its fields onto an InstallationResult. The status is
     * resolved through the EnumOrdinals table that the write side targets.
     */
    public InstallationResult readPersistedInstallation() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        byte[] buffer;
        buffer = new byte[16384];

        JSONObject jsonObject;
        try {
            try (FileInputStream input = new FileInputStream(getPersistedFile())) {
                while (true) {
                    // read returns -1 only at end of stream, and only then are the collected bytes
                    // parsed; an empty file gives "", which JSONObject rejects, so it goes to the
                    // catch.
                    int bytesRead = input.read(buffer, 0, 16384);

                    if (bytesRead < 0) {
                        jsonObject = new JSONObject(output.toString());
                        break;
                    }

                    output.write(buffer, 0, bytesRead);
                }
            }
        } catch (IOException | JSONException e) {
            // A missing file, which raises FileNotFoundException, or unparseable JSON falls back
            // to an empty object, so every opt call below returns its default: null strings,
            // status index 0 and 0 for both times.
            jsonObject = new JSONObject();
        }

        String fid = jsonObject.optString("Fid", null);
        int statusIndex = jsonObject.optInt("Status", 0);
        String authToken = jsonObject.optString("AuthToken", null);
        String refreshToken = jsonObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L);
        String fisError = jsonObject.optString("FisError", null);
        // Bit 1 marks expiresInSecs as set and bit 2 marks tokenCreationEpochInSecs; (0|2)|1 gives
        // 3.
        byte flags = (byte) ((byte) (0 | 2) | 1);
        // The stored index must be valid for the EnumOrdinals.values(5) table. A table entry of 0
        // counts as missing and throws just below.
        int status = EnumOrdinals.values(5)[statusIndex];

        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }

        // both required numeric properties are always marked as set
        byte setFlags = (byte) ((byte) (flags | 2) | 1);

        if (setFlags == 3 && status != 0) {
            // expiresInSecs is passed before tokenCreationEpochInSecs, the reverse of the order
            // they are read above.
            return new InstallationResult(fid, status, authToken, refreshToken, expiresInSecs,
                    tokenCreationEpochInSecs, fisError);
        }

        StringBuilder missing = new StringBuilder();

        if (status == 0) {
            missing.append(" registrationStatus");
        }

        if ((setFlags & 1) == 0) {
            missing.append(" expiresInSecs");
        }

        if ((setFlags & 2) == 0) {
            missing.append(" tokenCreationEpochInSecs");
        }

        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * Copies the saved initial padding into a fresh RelativePadding on every call, so the listener
     * can change the copy while each later insets pass starts again from the original values.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat mainc) {
        ViewUtils.OnApplyWindowInsetsListener listener = (ViewUtils.OnApplyWindowInsetsListener) this.file;
        ViewUtils.RelativePadding initial = (ViewUtils.RelativePadding) this.handle;
        ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding();
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;

        return listener.onApplyWindowInsets(view, mainc, padding);
    }
}
