/*
 * Wraps one object in `value` and uses the integer `kind` to decide which of many callback and
 * adapter interfaces an instance serves. Those roles are consent-status maps, a Firestore
 * collection-parent index and document-change merger, a ContentInfo wrapper, DataStore delegation,
 * profile-install result logging, menu and window-insets callbacks, a reCAPTCHA task continuation
 * and measurement logging. Each constructor fixes `kind` and either builds or stores `value`. Most
 * methods then cast `value` to the one type they need, so calling a method meant for another kind
 * fails with a ClassCastException or NullPointerException. `value` is the only state, and
 * `takeStream` clears it.
 */
package app.wrapper;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.CancellationSignal;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import auth.ConfigFetchException;

import callbacks.ApiClient;
import callbacks.TaskResultCallback;

import com.google.firebase.firestore.core.DocumentViewChange;

import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Assert;
import coroutines.Resumable;

import credentials.PublicKeyCredentialRequestOptions;

import documents.DocumentMap;

import fragments.CancellableOperation;
import fragments.MenuEntry;

import index.ParentIndex;

import install.InstallCallback;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import listeners.EmojiEditTextHelper;
import listeners.ListenerHolder;
import listeners.TaggedCallback;

import local.DocumentIndex;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.LogChannel;
import measurement.MeasurementClient;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.ServiceComponent;

import menu.MenuCallback;

import model.WriteKey;

import prefs.PreferencesUpdate;

import query.DocumentChange;

import support.ValueSource;

import widget.ActionOwner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Multi-purpose adapter; {@link #kind} selects which role the wrapped {@link #value} plays.
 */
public class TaggedWrapper implements DataStore, zzr, CancellationSignal.OnCancelListener, ValueSource, ContentInfoCompat.Compat,
        DocumentIndex, MenuCallback, InstallCallback, OnApplyWindowInsetsListener, t_2, Continuation
{
    /**
     * Set once per constructor and never changed; `toString` switches on it, treating 3 as an
     * encoded consent map and 14 as a ContentInfo.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type must match whatever the called method casts it to, and
     * `takeStream` sets it back to null.
     */
    public Object value;

    public TaggedWrapper(Object value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Chooses the starting `value` from the kind: 12 gives an empty HashMap for `mergeChange`, 21
     * an ArrayList with capacity 20, 15 a ParentIndex, and 19 an accessibility provider. Kind 17
     * leaves `value` null, and every other kind gets an empty EnumMap keyed by ConsentType for
     * `putStatus` and `putStatusForCode`.
     */
    public TaggedWrapper(int kind)
    {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.value = new HashMap();
                break;
            case 19:
                // API 26 and later get the Api26 provider, older releases the Api19 one; both are
                // built around this wrapper.
                this.value = (Build.VERSION.SDK_INT >= 26) ? new AccessibilityNodeProviderApi26(this) : new AccessibilityNodeProviderApi19(this);
                break;
            case 21:
                this.value = new ArrayList(20);
                break;
            case 15:
                this.value = new ParentIndex(15);
                break;
            case 17:
                break;
            default:
                this.value = new EnumMap(ConsentType.class);
                break;
        }
    }

    /**
     * Reads the set of parent paths stored under the collection id in the ParentIndex's entries
     * map. The set is returned as a new ArrayList, so callers cannot alter the index through it.
     * An unknown id returns the shared immutable empty list, which throws if the caller tries to
     * add to it.
     */
    @Override
    public List getCollectionParents(String collectionId) {
        HashMap hashMap = (HashMap) ((ParentIndex) value).entries;
        HashSet set = (HashSet) hashMap.get(collectionId);
        if (set != null) {
            return new ArrayList(set);
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Maps a numeric code to a ConsentSource and overwrites any earlier entry for the type. For
     * example, -30 gives TCF, -10 MANIFEST, -20 and 0 both API, and 30 INITIALIZATION; any other
     * code, such as 10 or -1, is stored as UNSET.
     */
    public void putStatusForCode(ConsentType type, int code)
    {
        ConsentSource status;
        switch (code) {
            case -30:
                status = ConsentSource.TCF;
                break;
            case -10:
                status = ConsentSource.MANIFEST;
                break;
            case -20:
            case 0:
                status = ConsentSource.API;
                break;
            case 30:
                status = ConsentSource.INITIALIZATION;
                break;
            default:
                status = ConsentSource.UNSET;
                break;
        }
        ((EnumMap) value).put(type, status);
    }

    public void putStatus(ConsentType type, ConsentSource status)
    {
        (
                (EnumMap) value
        ).put(type, status);
    }


    /**
     * Copies the entries into a fresh EnumMap, so later changes to the caller's map are not seen
     * here; an empty map gives an empty status map that `toString` encodes as all UNSET.
     */
    public TaggedWrapper(EnumMap map) {
        this.kind = 3;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        this.value = enumMap;
        enumMap.putAll(map);
    }

    /**
     * For kind 3, builds "1" followed by each ConsentType's source code in enum declaration order,
     * writing UNSET's code for types with no entry. For kind 14, wraps the ContentInfo's own
     * string, and every other kind uses Object's default.
     */
    @Override
    public String toString()
    {
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            case 14:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * No virtual-view action is handled; the result is false for every id, action and bundle.
     */
    public boolean consumeEvent(int virtualViewId, int action, Bundle arguments)
    {
        return false;
    }

    @Override
    public FieldIndex.IndexOffset getOffsetForGroup(String collectionGroup)
    {
        return FieldIndex.IndexOffset.NONE;
    }

    /**
     * Reports index type 1 for every target, without looking at the target.
     */
    @Override
    public int getIndexType(Target target)
    {

        return 1;
    }


    /**
     * Keeps the application context rather than the one passed in; checkNotNull throws if either
     * the argument or its application context is null.
     */
    public TaggedWrapper(Context context)
    {
        this.kind = 6;
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.value = applicationContext;
    }

    @Override
    public void updateEntries(DocumentMap documentMap) {}

    public TaggedWrapper(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.value = workDatabase_Impl;
        new TaggedCallback(workDatabase_Impl, 7);
    }

    @Override
    public void start() {}

    @Override
    public void updateGroupOffset(String collectionGroup, FieldIndex.IndexOffset readOffset) {}

    /**
     * Returns null rather than an empty list for every target, so callers must check for null.
     */
    @Override
    public List getMatchingKeys(Target target)
    {
        return null;
    }



    /**
     * The ContentInfo accessors assume kind 14 and forward straight to the wrapped platform
     * object.
     */
    @Override
    public ClipData getClip()
    {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags()
    {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public FieldIndex.IndexOffset getOffsetForTarget(Target target)
    {
        return FieldIndex.IndexOffset.NONE;
    }

    @Override
    public ContentInfo getContentInfo()
    {
        return (ContentInfo) this.value;
    }

    public TaggedWrapper(EditText editText) {
        this.kind = 7;
        this.value = new EmojiEditTextHelper(editText);
    }

    @Override
    public int getSource()
    {
        return ((ContentInfo) this.value).getSource();
    }


    /**
     * Throws NullPointerException on a null argument before storing it, so the ContentInfo
     * accessors never see a null here.
     */
    public TaggedWrapper(ContentInfo contentInfo)
    {
        this.kind = 14;
        Objects.requireNonNull(contentInfo);
        this.value = (ContentInfo) contentInfo;
    }

    /**
     * Wraps the caller's transform in a PreferencesUpdate and passes it, with the same
     * continuation, to the wrapped DataStore; that store's return value is passed back unchanged.
     */
    @Override
    public Object updateData(Function2<Object, Object, Object> transform, Resumable continuation) {
        return ((DataStore) this.value).updateData(new PreferencesUpdate(transform, null, 0), continuation);
    }


    @Override
    public Flow getData()
    {
        return ((DataStore) this.value).getData();
    }



    @Override
    public String getNextGroup()
    {
        return null;
    }

    /**
     * Folds a new change for a document into the one already pending for the same key, so each key
     * keeps a single net change. The first change seen for a key is stored as given.
     */
    public void mergeChange(DocumentChange change) {
        WriteKey key = change.document.key;
        HashMap hashMap = (HashMap) this.value;
        DocumentChange existing = (DocumentChange) hashMap.get(key);
        if (existing == null) {
            hashMap.put(key, change);
            return;
        }
        DocumentViewChange.Type existingType = existing.type;
        DocumentViewChange.Type newType = change.type;
        // This outer test fails only when the pending change is METADATA and the new one is not
        // ADDED. In that case the new change simply replaces it, so MODIFIED after METADATA stores
        // MODIFIED.
        if (newType == DocumentViewChange.Type.ADDED || existingType != DocumentViewChange.Type.METADATA) {
            // Reaching the line after this block means a METADATA change arrived on a pending
            // ADDED or MODIFIED. The pending type is then kept but paired with the newer document.
            if (newType != DocumentViewChange.Type.METADATA || existingType == DocumentViewChange.Type.REMOVED) {
                if (newType == DocumentViewChange.Type.MODIFIED && existingType == DocumentViewChange.Type.MODIFIED) {
                    // Two modifications collapse into one that carries the latest document.
                    hashMap.put(key, new DocumentChange(DocumentViewChange.Type.MODIFIED, change.document));
                    return;
                } else if (newType == DocumentViewChange.Type.MODIFIED && existingType == DocumentViewChange.Type.ADDED) {
                    // A change to a document that was just added is still reported as an add, now
                    // with the updated content.
                    hashMap.put(key, new DocumentChange(DocumentViewChange.Type.ADDED, change.document));
                    return;
                } else if (newType == DocumentViewChange.Type.REMOVED && existingType == DocumentViewChange.Type.ADDED) {
                    // Added then removed cancels out, so nothing is reported for this key.
                    hashMap.remove(key);
                    return;
                } else if (newType == DocumentViewChange.Type.REMOVED && existingType == DocumentViewChange.Type.MODIFIED) {
                    // Keeps the earlier document, because the REMOVED change carries no newer
                    // content worth keeping.
                    hashMap.put(key, new DocumentChange(DocumentViewChange.Type.REMOVED, existing.document));
                    return;
                } else if (newType == DocumentViewChange.Type.ADDED && existingType == DocumentViewChange.Type.REMOVED) {
                    // Removed then added again is reported as a modification with the new
                    // document.
                    hashMap.put(key, new DocumentChange(DocumentViewChange.Type.MODIFIED, change.document));
                    return;
                } else {
                    // Every other pair fails here, including ADDED after ADDED, ADDED after
                    // METADATA, MODIFIED after REMOVED and REMOVED after REMOVED.
                    Assert.fail("Unsupported combination of changes %s after %s", newType, existingType);
                    throw null;
                }
            }
            hashMap.put(key, new DocumentChange(existingType, change.document));
            return;
        }
        hashMap.put(key, change);
    }

    /**
     * Turns the install result code into its name for logging; unlisted codes such as 9 log an
     * empty string. The code is then stored as the result code on the wrapped
     * ProfileInstallReceiver.
     */
    @Override
    public void onResult(int code, Object data) {
        String result;
        switch (code) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                result = "";
                break;
        }
        // Failure results carry the cause as the second argument
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", result);
        } else {
            Log.e("ProfileInstaller", result, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Forwards the refresh to the wrapped Fragment's child fragment manager.
     */
    public void refresh() {
        ((Fragment) this.value).childManager.dispatchRefresh();
    }

    @Override
    public void addParent(ResourcePath path) {
    ((ParentIndex) this.value).add(path);
    }

    /**
     * Both helper lookups return null for every virtual view id.
     */
    public AccessibilityNodeInfoCompat getDefaultHelper(int virtualViewId) {
        return null;
    }


    public AccessibilityNodeInfoCompat getAltHelper(int virtualViewId) {
        return null;
    }

    /**
     * Keeps the reCAPTCHA action for `then`; the owner is only checked for null and is not kept.
     */
    public TaggedWrapper(ActionOwner owner, RecaptchaAction recaptchaAction)
    {
        this.kind = 28;
        this.value = recaptchaAction;
        Objects.requireNonNull(owner);
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    /**
     * Keeps the request options that `accept` later sends with the client call.
     */
    public TaggedWrapper(ApiClient apiClient, PublicKeyCredentialRequestOptions options)
    {
        this.kind = 27;
        this.value = options;
    }

    @Override
    public void accept(Object apiClient, Object source)
    {
        // apiClient must be a zzp client and source the TaskCompletionSource. The callback wraps that
        // source, so the task completes from the apiClient's reply.
        PublicKeyCredentialRequestOptions options = (PublicKeyCredentialRequestOptions) this.value;
        com.google.android.gms.common.internal.f_2 client = (zzp) apiClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
        ((zzs) client.getService()).zzc(callback, options);
    }

    @Override
    public void onProfileCompressed()
    {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }


    /**
     * Forwards cancellation to the wrapped operation; the value must be a CancellableOperation.
     */
    @Override
    public void onCancel()
    {
        ((CancellableOperation) value).cancel();
    }

    /**
     * Acts only when the insets differ from those last recorded on the CoordinatorLayout, so
     * repeated identical insets cause no relayout. The insets are always returned unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        WindowInsetsCompat.Impl insetsImpl = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            // The status bar background is drawn only when the top system inset is positive, for
            // example 24 pixels but not 0.
            coordinatorLayout.mDrawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
            // Drawing is skipped only when there is neither a status bar background nor a
            // background drawable; otherwise onDraw must still run.
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.mDrawStatusBarBackground && coordinatorLayout.getBackground() == null);
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap tags = ViewCompat.tags;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).mBehavior != null && insetsImpl.isConsumed()) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuModel, boolean allMenusAreClosing)
    {
        ((AppCompatDelegateImpl) this.value).checkCloseActionMenu(menuModel);
    }

    /**
     * Tries each menu provider of the Toolbar behind the ActionMenuView's listener in list order,
     * and stops at the first one that handles the item. If none does, the Toolbar's own click
     * listener passes the item to the action bar's window callback with feature id 0. Without a
     * listener, the result is false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem)
    {
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView) this.value).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ListenerHolder) listener).target;
            Iterator it = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
            boolean handled = false;
            while (true) {
                if (!it.hasNext()) {
                    Toolbar.OnMenuItemClickListener clickListener = toolbar.mOnMenuItemClickListener;
                    if (clickListener != null) {
                        handled = ((ToolbarActionBar) ((ListenerHolder) clickListener).target).mWindowCallback.onMenuItemSelected(0, menuItem);
                    }
                    break;
                } else if (((MenuEntry) it.next()).provider.onItemSelected()) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return true;
            }
        }

        return false;
    }

    /**
     * Passes the mode change on only when the ActionMenuView has a menu callback set; otherwise it
     * is dropped.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuModel)
    {
        MenuCallback callback = ((ActionMenuView) this.value).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }



    /**
     * Tells the window callback, if there is one, that a menu opened under feature id 108. It
     * returns true even when no callback exists.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuModel)
    {
        Window.Callback callback = ((AppCompatDelegateImpl) this.value).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuModel);
        }
        return true;
    }



    /**
     * A successful task runs the stored action on the obtained client and returns that new task. A
     * ConfigFetchException is logged at INFO only when that level is loggable, and it becomes a
     * task with an empty-string result. Any other failure becomes a failed task carrying the same
     * exception.
     */
    @Override
    public Object then(Task task) {
        String tag = "RecaptchaHandler";
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.value);
        }
        Exception exception = task.getException();
        // A failed task must carry an exception; checkNotNull throws if it does not.
        Preconditions.checkNotNull(exception);
        if (!(exception instanceof ConfigFetchException)) {
            return Tasks.forException(exception);
        }
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
        }
        return Tasks.forResult("");
    }

    /**
     * Hands the stream over once and clears `value`, so a second call returns null and the caller
     * becomes responsible for closing the stream.
     */
    public InputStream takeStream() {
        InputStream inputstream = (InputStream) value;
        value = null;
        return inputstream;
    }

    /**
     * The level is shifted by one before the switch. Levels 3 and any unknown level fall through
     * to the default channel.
     */
    @Override
    public void zza(int level, String message, List args, boolean fromService, boolean remote) {
        // `value` must be a MeasurementClient whose service holds the log; the log's
        // initialization check runs before any channel is read.
        final ServiceComponent component = (MeasurementClient) this.value;
        MeasurementLog log = ((MeasurementService) component.service).log;
        MeasurementService.checkInitialized(log);
        LogChannel channel;
        // Pick the channel for the level, then log with as many arguments as given
        switch (level - 1) {
            // After the shift, level 1 maps to case 0. Levels 2 and 5 choose their channel by
            // origin, with `fromService` winning over `remote`; for example, level 2 with
            // fromService false and remote true uses levelTwoRemote.
            case 0:
                channel = log.levelOne;
                break;
            case 1:
                if (fromService) {
                    channel = log.levelTwoService;
                } else if (!remote) {
                    channel = log.levelTwoLocal;
                } else {
                    channel = log.levelTwoRemote;
                }
                break;
            case 3:
                channel = log.levelFour;
                break;
            case 4:
                if (fromService) {
                    channel = log.levelFiveService;
                } else if (!remote) {
                    channel = log.levelFiveLocal;
                } else {
                    channel = log.levelFiveRemote;
                }
                break;
            default:
                channel = log.defaultLevel;
                break;
        }
        // Only one to three arguments are passed on. An empty args, or a args with more than three
        // entries, logs the message alone and drops the arguments.
        switch (args.size()) {
            case 1:
                // The single-argument form takes the argument before the message, unlike the two-
                // and three-argument forms.
                channel.logArg(args.get(0), message);
                return;
            case 2:
                channel.logArgs(message, args.get(0), args.get(1));
                return;
            case 3:
                channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.log(message);
                return;
        }
    }
}
