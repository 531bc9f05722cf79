/*
 * Adapts one wrapped delegate object to many Android, Firestore, measurement and gRPC callback
 * roles, with an integer tag recording which role an instance was built for. Each method casts the
 * delegate field to the type it needs, so a method may only be called on an instance whose
 * constructor stored that type. The largest path turns user data into Firestore protobuf values:
 * wrapParsedData and parseValue run input through PlainTypeConverter and then the recursive
 * parseUserValue, which records field-mask paths and field transforms in the context's accumulator
 * as it descends. The session methods share one flow: updateSession and checkForegroundSession
 * decide whether a session has expired, and both hand off to startSession, which records and logs
 * the new session.
 */
package app.firestore.convert;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.AppCompatTextHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.LaunchedFragmentInfo;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ViewBoundsCheck;

import app.listeners.CallbackDispatcher;
import app.wrapper.TaggedWrapper;

import callbacks.OverlayMigrationManager;

import collections.SortedKeySet;

import com.google.android.gms.common.util.Clock;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.Timestamp;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.Blob;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FieldValue.DeleteFieldValue;
import com.google.firebase.firestore.FieldValue.ServerTimestampFieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.UserData;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.VectorValue;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryView;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.model.DatabaseId;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.Values;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.ServerTimestampOperation;
import com.google.firebase.firestore.remote.WatchChangeAggregator;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Util;
import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.type.LatLng;
import encoding.TextEncoding;

import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpClientStream;
import io.perfmark.PerfMark;

import localstore.TargetSnapshot;

import measurement.ConsentState;
import measurement.ConsentStates;
import measurement.EventLogger;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.QueuedTask;
import measurement.SessionHost;

import model.WriteBatchValues;
import model.WriteKey;

import runnables.LocalStoreRunnable;

import utils.PathTrace;
import utils.PlainTypeConverter;

import widgets.HoverListener;
import widgets.IntStateListener;

import androidx.work.Data;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class TaggedAdapter implements MenuPresenter.Callback, ActivityResultCallback, HoverListener, AccessibilityViewCommand, WatchChangeAggregator.TargetMetadataProvider, IntStateListener, OverlayMigrationManager, ViewBoundsCheck.Callback {
    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * extra locking.
     */
    public static volatile TaggedAdapter sharedInstance;
    /**
     * Fixed at construction; the int constructor uses it to pick the delegate type, and toString
     * switches on it to decide how to print the delegate.
     */
    public final int tag;
    // The wrapped object; its type depends on tag.
    public Object delegate;

    /**
     * Truncates nanoseconds down to whole microseconds by integer division before building the
     * protobuf timestamp, so 123,456,789 ns becomes 123,456,000 and 1,999 ns becomes 1,000.
     * Seconds are copied unchanged, and the timestamp message is then wrapped as the timestamp
     * case of a Value.
     */
    public static Value toTimestampValue(Timestamp timestamp) {
        int roundedNanos = (timestamp.nanoseconds / 1000) * 1000;
        GeneratedMessageLite.Builder valueProto = Value.newBuilder();
        GeneratedMessageLite.Builder timestampProto = com.google.protobuf.Timestamp.newBuilder();
        long seconds = timestamp.seconds;
        // Each setter on the lite builder's instance is preceded by copyOnWrite so that mutating
        // the builder never changes a message it has already built.
        timestampProto.copyOnWrite();
        com.google.protobuf.Timestamp.setSeconds((com.google.protobuf.Timestamp) timestampProto.instance, seconds);
        timestampProto.copyOnWrite();
        com.google.protobuf.Timestamp.setNanos((com.google.protobuf.Timestamp) timestampProto.instance, roundedNanos);
        valueProto.copyOnWrite();
        Value.setTimestampValue((Value) valueProto.instance, (com.google.protobuf.Timestamp) timestampProto.build());
        return (Value) valueProto.build();
    }

    public TaggedAdapter(Object wrapped, int tagCode) {
        this.tag = tagCode;
        this.delegate = wrapped;
    }

    /**
     * Must run on the worker thread, and does nothing at all when the service is disabled. The
     * session id is the start time in milliseconds divided down to whole seconds, so 5,500 ms
     * gives id 5. That id is written as the "_sid" user property, stored in prefs and sent in the
     * "_s" event, all stamped with the caller's time.
     */
    public void startSession(long startedAt) {
        SessionHost host = (SessionHost) this.delegate;
        host.checkOnWorkerThread();
        MeasurementService svc = (MeasurementService) host.service;
        if (svc.isEnabled()) {
            MeasurementPrefs pf = svc.prefs;
            MeasurementService.checkPrefs(pf);
            pf.lastActiveTime.set(startedAt);
            // Only checks that a clock is configured; the logged realtime value below is read
            // straight from SystemClock, not from that clock.
            Objects.requireNonNull(svc.clock);
            long rt = SystemClock.elapsedRealtime();
            MeasurementLogger logger = svc.logger;
            MeasurementService.checkLogger(logger);
            logger.verbose.logWithValue(rt, "Session started, time");
            long elapsedSec = startedAt / 1000;
            Long sessionId = Long.valueOf(elapsedSec);
            EventLogger evt = svc.events;
            MeasurementService.checkEvents(evt);
            evt.setUserProperty(startedAt, sessionId, "auto", "_sid");
            MeasurementService.checkPrefs(pf);
            pf.sessionId.set(elapsedSec);
            // Clearing this flag is what stops updateSession from starting a second session on its
            // next call.
            pf.startNewSession.set(false);
            Bundle startBundle = new Bundle();
            startBundle.putLong("_sid", elapsedSec);
            MeasurementService.checkEvents(evt);
            evt.logEvent("auto", "_s", startBundle, startedAt);
            // The "_ssr" event is logged only when a first referrer was stored; a null or empty
            // value skips it.
            String referrer = pf.firstReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                MeasurementService.checkEvents(evt);
                evt.logEvent("auto", "_ssr", referrerBundle, startedAt);
            }
        }
    }

    @Override
    public boolean perform(View v) {
        // Accessibility dismiss action: returns false without moving anything when the behavior
        // refuses to dismiss this view. Otherwise the view is shifted by its full width and made
        // fully transparent.
        SwipeDismissBehavior sheet = (SwipeDismissBehavior) this.delegate;
        if (!sheet.canSwipeDismissView(v)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        int offset;
        int dir = 0;
        // Layout direction 1 is right-to-left, so dir is 1 for RTL views and 0 otherwise.
        if (v.getLayoutDirection() == 1) {
            dir = 1;
        }
        int mode = sheet.swipeDirection;
        // The offset sign depends on both swipe mode and layout direction: mode 0 in RTL or mode 1
        // in LTR slides left, every other combination slides right. For a 300 px view in mode 0
        // under LTR the offset is +300.
        if ((mode == 0 && dir != 0) || (mode == 1 && dir == 0)) {
            offset = -v.getWidth();
        } else {
            offset = v.getWidth();
        }
        v.offsetLeftAndRight(offset);
        v.setAlpha(0.0f);
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean isClosing) {
        AppCompatDelegateImpl host = (AppCompatDelegateImpl) this.delegate;
        MenuBuilder root = menu.getRootMenu();
        int idx = 0;
        boolean skipOwn = root != menu;
        if (skipOwn) {
            menu = root;
        }
        AppCompatDelegateImpl.PanelFeatureState panelData = null;
        AppCompatDelegateImpl.PanelFeatureState[] panels = host.panels;
        // A null panels array gives a limit of 0, so the search finds nothing and the method ends
        // quietly.
        int limit = panels != null ? panels.length : 0;
        while (true) {
            if (idx >= limit) {
                break;
            }
            AppCompatDelegateImpl.PanelFeatureState candidate = panels[idx];
            // Panels are compared by identity, and the first panel whose menu is this menu wins.
            if (candidate != null && candidate.menu == menu) {
                panelData = candidate;
                break;
            }
            idx++;
        }
        if (panelData != null) {
            if (skipOwn) {
                host.callOnPanelClosed(panelData.featureId, panelData, root);
                host.closePanel(panelData, true);
            } else {
                host.closePanel(panelData, isClosing);
            }
        }
    }

    @Override
    public void onActivityResult(Object rawResult) {
        Map resultMap = (Map) rawResult;
        FragmentManager host = (FragmentManager) this.delegate;
        String[] permissions = (String[]) resultMap.keySet().toArray(new String[0]);
        ArrayList grantedList = new ArrayList(resultMap.values());
        int[] grantResults = new int[grantedList.size()];
        for (int i = 0; i < grantedList.size(); i++) {
            // Converts each flag to Android's grant codes: true becomes 0 (granted) and false
            // becomes -1 (denied).
            grantResults[i] = ((Boolean) grantedList.get(i)).booleanValue() ? 0 : -1;
        }
        // Pending requests are taken oldest first; with none queued the result is only logged and
        // dropped.
        LaunchedFragmentInfo pending = host.pendingPermissionRequests.pollFirst();
        if (pending == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String requester = pending.who;
        Fragment fragment = host.store.findFragmentByWho(requester);
        // The pending request has already been removed here, so a result for a fragment that is
        // gone is discarded after the warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + requester);
        } else {
            fragment.onRequestPermissionsResult(pending.requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onStateApplied(int state) {
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager mgr = (RecyclerView.LayoutManager) this.delegate;
        return mgr.mWidth - mgr.getPaddingRight();
    }

    @Override
    public int getChildStart(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // A child's start includes its item decoration and margin: left 100, decoration inset 8
        // and left margin 4 give 88.
        return (child.getLeft() - params.mDecorInsets.left) - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder topMenu) {
        AppCompatDelegateImpl host = (AppCompatDelegateImpl) this.delegate;
        if (topMenu != topMenu.getRootMenu() || !host.hasActionBar) {
            return true;
        }
        Window.Callback callback = host.window.getCallback();
        if (callback != null && !host.destroyed) {
            callback.onMenuOpened(108, topMenu);
        }
        return true;
    }

    @Override
    public View getChildAt(int position) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(position);
    }

    @Override
    public int getParentStart() {
        // The parent's start is just its left padding.
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingLeft();
    }

    @Override
    public void onHoverEnter(MenuBuilder closing, MenuItemImpl next) {
        CascadingMenuPopup host = (CascadingMenuPopup) this.delegate;
        host.handler.removeCallbacksAndMessages(null);
        ArrayList openMenus = host.shownMenus;
        int idx = -1;
        for (int i = 0; i < openMenus.size(); i++) {
            if (closing == ((CascadingMenuInfo) openMenus.get(i)).menu) {
                idx = i;
                break;
            }
        }
        if (idx == -1) {
            return;
        }
        int childIdx = idx + 1;
        CascadingMenuInfo child = childIdx < openMenus.size() ? (CascadingMenuInfo) openMenus.get(childIdx) : null;
        Runnable job = new QueuedTask(this, child, next, closing, 9);
        long delay = SystemClock.uptimeMillis() + 200;
        host.handler.postAtTime(job, closing, delay);
    }

    @Override
    public int getChildEnd(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.right + params.rightMargin;
    }

    @Override
    public void onHoverExit(MenuBuilder menu, MenuItem selected) {
        CascadingMenuPopup host = (CascadingMenuPopup) this.delegate;
        // Removes only callbacks posted with this menu as token, which cancels the delayed task
        // that onHoverEnter queued for it.
        host.handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Picks a fresh delegate from the tag: 2 leaves it null, 14 gets a list, 15 an AtomicLong, 17
     * a HashMap, 23 an AtomicInteger at 0. Every other value, including tags set by the other
     * constructors, gets a HashSet.
     */
    public TaggedAdapter(int kind) {
        this.tag = kind;
        switch (kind) {
            case 2:
                break;
            case 14:
                this.delegate = new ArrayList();
                break;
            case 15:
                this.delegate = new AtomicLong();
                break;
            case 17:
                this.delegate = new HashMap();
                break;
            case 23:
                this.delegate = new AtomicInteger(0);
                break;
            default:
                this.delegate = new HashSet();
                break;
        }
    }

    public WriteBatchValues wrapParsedData(Object input, UserData.ParseContext ctx) {
        // Arrays are rejected before conversion so the caller sees the Map-or-POJO message instead
        // of the array error that parseUserValue would raise.
        if (input.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        Value fv = parseUserValue(PlainTypeConverter.convert(input, PathTrace.ROOT), ctx);
        // Only a parsed result with kind number 11 is accepted; any other kind, such as a plain
        // string or number, triggers the Map-or-POJO error naming the input's class.
        if (fv.getKindNumber() != 11) {
            SecureRandom secureRandom = Util.rand;
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + input.getClass().getName());
        }
        return new WriteBatchValues(fv);
    }

    public Value parseValue(Object value, UserData.ParseContext ctx) {
        // Same conversion as wrapParsedData but with no check on the top-level kind, so scalars
        // and lists are accepted.
        return parseUserValue(PlainTypeConverter.convert(value, PathTrace.ROOT), ctx);
    }

    public SortedKeySet computeMatches(int target) {
        // Returns the document keys that currently match a target id. An active limbo resolution
        // that has received its document answers alone with its single key. Otherwise the result
        // is the union of the synced documents of every query mapped to the target that still has
        // a view; an unknown target gives the empty set.
        SyncEngine syncEngine = (SyncEngine) this.delegate;
        TargetSnapshot snapshot = syncEngine.snapshot();
        HashMap queryViews = snapshot.queryViewsByQuery;
        HashMap queriesByTarget = snapshot.queriesByTarget;
        SyncEngine.LimboResolution limboResolution = snapshot.activeLimboResolutionsByTarget.get(target);
        if (limboResolution != null && limboResolution.receivedDocument) {
            return WriteKey.EMPTY_KEYS.insert(limboResolution.key);
        }
        SortedKeySet result = WriteKey.EMPTY_KEYS;
        if (!queriesByTarget.containsKey(target)) {
            return result;
        }
        for (Query query : (List<Query>) queriesByTarget.get(target)) {
            if (queryViews.containsKey(query)) {
                SortedKeySet candidate = ((QueryView) queryViews.get(query)).view.syncedDocuments;
                SortedKeySet merged;
                SortedKeySet small;
                // Insert the keys of the smaller set into the larger one.
                if (result.map.size() < candidate.map.size()) {
                    small = result;
                    merged = candidate;
                } else {
                    small = candidate;
                    merged = result;
                }
                Iterator it = small.iterator();
                ImmutableSortedSet.WrappedEntryIterator wrapper = (ImmutableSortedSet.WrappedEntryIterator) it;
                // The loop tests the wrapped iterator but advances through the wrapper, which
                // hands back the keys themselves.
                while (wrapper.iterator.hasNext()) {
                    merged = merged.insert(wrapper.next());
                }
                result = merged;
            }
        }
        return result;
    }

    /**
     * Converts one converted user value into a protobuf Value, recursing into maps and lists with
     * child contexts. Along the way it adds field paths to the field mask and field transforms to
     * the shared accumulator. It returns null for delete and server-timestamp sentinels, which
     * contribute a mask entry or a transform but no stored value.
     */
    public Value parseUserValue(Object input, UserData.ParseContext ctx) {
        UserData.ParseAccumulator target = ctx.accumulator;
        FieldPath ref = (FieldPath) ctx.path;
        Value result;
        if (input instanceof Map) {
            Map mapInput = (Map) input;
            // An empty map produces no child paths, so its own path is added to the mask here
            // unless it is the root or inside an array (null path).
            if (mapInput.isEmpty()) {
                if (ref != null && !ref.isEmpty()) {
                    ctx.addToFieldMask(ref);
                }
                Value.Builder emptyMap = Value.newBuilder();
                emptyMap.setMapValue(MapValue.getDefaultInstance());
                return (Value) emptyMap.build();
            }
            MapValue.Builder mapBuilder = MapValue.newBuilder();
            for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) mapInput.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw ctx.createError(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
                }
                String mapKey = (String) entry.getKey();
                Object mapVal = entry.getValue();
                // The child path extends the parent by the key, so "a" plus "b" gives "a.b";
                // inside an array the path stays null.
                FieldPath childRef = ref == null ? null : (FieldPath) ref.append(mapKey);
                UserData.ParseContext childCtx = new UserData.ParseContext(target, childRef, false);
                childCtx.validateSegment(mapKey);
                Value childValue = parseUserValue(mapVal, childCtx);
                // Null children are sentinel fields; they are left out of the map because their
                // effect is already recorded in the mask or transforms.
                if (childValue != null) {
                    mapBuilder.putField(childValue, mapKey);
                }
            }
            Value.Builder mapValue = Value.newBuilder();
            mapValue.setMapBuilder(mapBuilder);
            result = (Value) mapValue.build();
        } else if (input instanceof FieldValue) {
            FieldValue sentinel = (FieldValue) input;
            // Sentinels are allowed only in write contexts, and a null path means the sentinel
            // sits inside an array, which is rejected too.
            if (!ctx.isWrite()) {
                throw ctx.createError(sentinel.getMethodName().concat("() can only be used with set() and update()"));
            }
            if (ref == null) {
                throw ctx.createError(sentinel.getMethodName().concat("() is not currently supported inside arrays"));
            }
            if (sentinel instanceof DeleteFieldValue) {
                // A delete is accepted only with accumulator source 2, where it becomes a mask
                // entry with no value. Source 3 rejects it as nested, after asserting the path is
                // not the top level, and every other source gets the usage error.
                if (target.source == 2) {
                    ctx.addToFieldMask(ref);
                    result = null;
                } else if (target.source == 3) {
                    boolean nested = ref.segments.size() > 0;
                    Assert.hardAssert(nested, "FieldValue.delete() at the top level should have already been handled.");
                    throw ctx.createError("FieldValue.delete() can only appear at the top level of your update data");
                } else {
                    throw ctx.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                }
            } else if (sentinel instanceof ServerTimestampFieldValue) {
                ((ArrayList) target.fieldTransforms).add(new FieldTransform(ref, ServerTimestampOperation.INSTANCE));
                result = null;
            } else {
                SecureRandom secureRandom = Util.rand;
                Assert.fail("Unknown FieldValue type: %s", sentinel.getClass().getName());
                throw null;
            }
        } else {
            // Every non-sentinel, non-map value marks its own path in the mask; paths inside
            // arrays are null and are not added.
            if (ref != null) {
                ctx.addToFieldMask(ref);
            }
            if (input instanceof List) {
                // A list that is itself an array element is rejected unless the source is 5.
                if (ctx.arrayElement && target.source != 5) {
                    throw ctx.createError("Nested arrays are not supported");
                }
                List listInput = (List) input;
                ArrayValue.Builder listBuilder = ArrayValue.newBuilder();
                Iterator iter = listInput.iterator();
                while (iter.hasNext()) {
                    Object rawItem = iter.next();
                    // Items get a null path and the array-element flag, so sentinels and nested
                    // lists inside them fail through the checks above.
                    UserData.ParseContext itemCtx = new UserData.ParseContext(target, null, true);
                    Value item = parseUserValue(rawItem, itemCtx);
                    // A null item result becomes an explicit null value so element positions are
                    // preserved.
                    if (item == null) {
                        GeneratedMessageLite.Builder nullValue = Value.newBuilder();
                        nullValue.copyOnWrite();
                        Value.setNullValue((Value) nullValue.instance);
                        item = (Value) nullValue.build();
                    }
                    listBuilder.copyOnWrite();
                    ArrayValue.addValue((ArrayValue) listBuilder.instance, item);
                }
                Value.Builder arrayValue = Value.newBuilder();
                arrayValue.setArrayBuilder(listBuilder);
                result = (Value) arrayValue.build();
            } else {
                // Scalar cases need the delegate to be this instance's DatabaseId, used below to
                // build and check document reference paths.
                DatabaseId sdkInstance = (DatabaseId) this.delegate;
                String dbId = sdkInstance.databaseId;
                String projectId = sdkInstance.projectId;
                if (input == null) {
                    GeneratedMessageLite.Builder nullResult = Value.newBuilder();
                    nullResult.copyOnWrite();
                    Value.setNullValue((Value) nullResult.instance);
                    result = (Value) nullResult.build();
                } else if (input instanceof Integer) {
                    GeneratedMessageLite.Builder intResult = Value.newBuilder();
                    int intValue = (Integer) input;
                    intResult.copyOnWrite();
                    Value.setIntegerValue((Value) intResult.instance, (long) intValue);
                    result = (Value) intResult.build();
                } else if (input instanceof Long) {
                    GeneratedMessageLite.Builder longResult = Value.newBuilder();
                    long longValue = (Long) input;
                    longResult.copyOnWrite();
                    Value.setIntegerValue((Value) longResult.instance, longValue);
                    result = (Value) longResult.build();
                } else if (input instanceof Float) {
                    Value.Builder floatResult = Value.newBuilder();
                    floatResult.setDoubleValue(((Float) input).doubleValue());
                    result = (Value) floatResult.build();
                } else if (input instanceof Double) {
                    Value.Builder doubleResult = Value.newBuilder();
                    doubleResult.setDoubleValue((Double) input);
                    result = (Value) doubleResult.build();
                } else if (input instanceof Boolean) {
                    GeneratedMessageLite.Builder boolResult = Value.newBuilder();
                    boolean boolValue = (Boolean) input;
                    boolResult.copyOnWrite();
                    Value.setBooleanValue((Value) boolResult.instance, boolValue);
                    result = (Value) boolResult.build();
                } else if (input instanceof String) {
                    Value.Builder stringResult = Value.newBuilder();
                    stringResult.setStringValue((String) input);
                    result = (Value) stringResult.build();
                } else if (input instanceof Date) {
                    // Date and Timestamp both go through toTimestampValue, so sub-microsecond
                    // precision is dropped.
                    result = toTimestampValue(new Timestamp((Date) input));
                } else if (input instanceof Timestamp) {
                    result = toTimestampValue((Timestamp) input);
                } else if (input instanceof GeoPoint) {
                    GeoPoint geoPoint = (GeoPoint) input;
                    GeneratedMessageLite.Builder geoResult = Value.newBuilder();
                    GeneratedMessageLite.Builder latLng = LatLng.newBuilder();
                    latLng.copyOnWrite();
                    LatLng.setLatitude((LatLng) latLng.instance, geoPoint.latitude);
                    latLng.copyOnWrite();
                    LatLng.setLongitude((LatLng) latLng.instance, geoPoint.longitude);
                    geoResult.copyOnWrite();
                    Value.setGeoPointValue((Value) geoResult.instance, (LatLng) latLng.build());
                    result = (Value) geoResult.build();
                } else if (input instanceof Blob) {
                    GeneratedMessageLite.Builder blobResult = Value.newBuilder();
                    ByteString bytes = ((Blob) input).bytes;
                    blobResult.copyOnWrite();
                    Value.setBytesValue((Value) blobResult.instance, bytes);
                    result = (Value) blobResult.build();
                } else if (input instanceof DocumentReference) {
                    DocumentReference docRef = (DocumentReference) input;
                    FirebaseFirestore docFirestore = docRef.firestore;
                    // A reference tied to a different database is rejected; a reference with no
                    // firestore instance skips the check.
                    if (docFirestore != null) {
                        DatabaseId otherDb = docFirestore.databaseId;
                        if (!otherDb.equals(sdkInstance)) {
                            throw ctx.createError("Document reference is for database " + otherDb.projectId + "/" + otherDb.databaseId + " but should be for database " + projectId + "/" + dbId);
                        }
                    }
                    GeneratedMessageLite.Builder refResult = Value.newBuilder();
                    // Builds the full resource name: project "p1", database "d1" and path
                    // "users/a" give "projects/p1/databases/d1/documents/users/a".
                    String refPath = "projects/" + projectId + "/databases/" + dbId + "/documents/" + docRef.key.path.canonicalString();
                    refResult.copyOnWrite();
                    Value.setReferenceValue((Value) refResult.instance, refPath);
                    result = (Value) refResult.build();
                } else if (input instanceof VectorValue) {
                    // A vector becomes a map with "__type__" set to the vector marker and "value"
                    // set to its components parsed as a list of doubles, so [1.0, 2.5] becomes
                    // that map with value [1.0, 2.5]. The list is parsed with this same context.
                    VectorValue vectorInput = (VectorValue) input;
                    MapValue.Builder vectorMap = MapValue.newBuilder();
                    vectorMap.putField(Values.VECTOR_TYPE, "__type__");
                    double[] components = vectorInput.values;
                    ArrayList componentList = new ArrayList(components.length);
                    for (int idx = 0; idx < components.length; idx++) {
                        componentList.add(idx, Double.valueOf(components[idx]));
                    }
                    Value arrayValue = parseUserValue(componentList, ctx);
                    vectorMap.putField(arrayValue, "value");
                    Value.Builder vectorResult = Value.newBuilder();
                    vectorResult.setMapBuilder(vectorMap);
                    result = (Value) vectorResult.build();
                } else if (input.getClass().isArray()) {
                    throw ctx.createError("Arrays are not supported; use a List instead");
                } else {
                    SecureRandom secureRandom = Util.rand;
                    throw ctx.createError("Unsupported type: ".concat(input.getClass().getName()));
                }
            }
        }
        return result;
    }

    @Override
    public void run() {
        ((SQLitePersistence) this.delegate).runTransaction("build overlays", new LocalStoreRunnable(this, 12));
    }

    @Override
    public String toString() {
        // Tag 14 prints the list delegate; tag 19 prints the String[] delegate as "name: value"
        // lines.
        switch (this.tag) {
            case 14:
                return ((ArrayList) this.delegate).toString();
            case 19:
                StringBuilder builder = new StringBuilder();
                String[] argv = (String[]) this.delegate;
                // Elements are read in pairs, so an odd trailing element is dropped: ["a", "1",
                // "b"] prints only "a: 1\n".
                int pairs = argv.length / 2;
                for (int i = 0; i < pairs; i++) {
                    int nameIdx = i * 2;
                    String name = null;
                    if (nameIdx >= 0 && nameIdx < argv.length) {
                        name = argv[nameIdx];
                    }
                    builder.append(name);
                    builder.append(": ");
                    int valueIdx = nameIdx + 1;
                    String value = null;
                    if (valueIdx >= 0 && valueIdx < argv.length) {
                        value = argv[valueIdx];
                    }
                    builder.append(value);
                    builder.append("\n");
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Appends "key=value" to the list delegate; a null value is written as "key=null" by string
     * concatenation.
     */
    public void appendKeyValue(Object value, String key) {
        ((ArrayList) this.delegate).add(key + "=" + value);
    }

    /**
     * Copies entries into the HashMap delegate, keeping nulls and storing the listed boxed types
     * and boxed arrays unchanged. Classes are compared exactly, so a subclass of a listed type is
     * not accepted.
     */
    public void convertArrays(HashMap values) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object obj = entry.getValue();
            HashMap dest = (HashMap) this.delegate;
            if (obj == null) {
                dest.put(key, null);
                continue;
            }
            Class<?> t = obj.getClass();
            if (t != Boolean.class && t != Byte.class && t != Integer.class && t != Long.class && t != Float.class && t != Double.class && t != String.class && t != Boolean[].class && t != Byte[].class && t != Integer[].class && t != Long[].class && t != Float[].class && t != Double[].class && t != String[].class) {
                // Primitive arrays are stored as boxed arrays, so int[]{1, 2} is stored as
                // Integer[]{1, 2}.
                if (t == boolean[].class) {
                    boolean[] primitive = (boolean[]) obj;
                    String tag = Data.TAG;
                    Boolean[] boxed = new Boolean[primitive.length];
                    for (int i = 0; i < primitive.length; i++) {
                        boxed[i] = primitive[i];
                    }
                    dest.put(key, boxed);
                    continue;
                }
                if (t == byte[].class) {
                    byte[] primitive = (byte[]) obj;
                    String tag = Data.TAG;
                    Byte[] boxed = new Byte[primitive.length];
                    for (int i = 0; i < primitive.length; i++) {
                        boxed[i] = primitive[i];
                    }
                    dest.put(key, boxed);
                    continue;
                }
                if (t == int[].class) {
                    int[] primitive = (int[]) obj;
                    String tag = Data.TAG;
                    Integer[] boxed = new Integer[primitive.length];
                    for (int i = 0; i < primitive.length; i++) {
                        boxed[i] = primitive[i];
                    }
                    dest.put(key, boxed);
                    continue;
                }
                if (t == long[].class) {
                    long[] primitive = (long[]) obj;
                    String tag = Data.TAG;
                    Long[] boxed = new Long[primitive.length];
                    for (int i = 0; i < primitive.length; i++) {
                        boxed[i] = primitive[i];
                    }
                    dest.put(key, boxed);
                    continue;
                }
                if (t == float[].class) {
                    float[] primitive = (float[]) obj;
                    String tag = Data.TAG;
                    Float[] boxed = new Float[primitive.length];
                    for (int i = 0; i < primitive.length; i++) {
                        boxed[i] = primitive[i];
                    }
                    dest.put(key, boxed);
                    continue;
                }
                if (t == double[].class) {
                    double[] primitive = (double[]) obj;
                    String tag = Data.TAG;
                    Double[] boxed = new Double[primitive.length];
                    for (int i = 0; i < primitive.length; i++) {
                        boxed[i] = primitive[i];
                    }
                    dest.put(key, boxed);
                    continue;
                }
                // Other types, char[] and short[] among them, throw; entries already copied in
                // this call stay in the destination map.
                throw new IllegalArgumentException("Key " + key + " has invalid type " + t);
            }
            dest.put(key, obj);
        }
    }

    /**
     * Animates a holder that is leaving: it is taken out of scrap, tracked as animating and kept
     * from recycling for the animation. The target is the next layout info if given, else the
     * view's current position. An invalid holder or zero movement is queued as a pending removal;
     * otherwise the view is laid out at the target and a move is requested, for example from
     * (0,100) to (0,40).
     */
    public void processDisappeared(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info, RecyclerView.ItemAnimator.ItemHolderInfo next) {
        RecyclerView listV = (RecyclerView) this.delegate;
        listV.mRecycler.unscrapView(holder);
        listV.addAnimatingView(holder);
        holder.setRecyclable(false);
        DefaultItemAnimator animator = listV.mItemAnimator;
        Objects.requireNonNull(animator);
        int fromX = info.left;
        int fromY = info.top;
        View rowView = holder.itemView;
        int toX;
        int toY;
        if (next == null) {
            toX = rowView.getLeft();
        } else {
            toX = next.left;
        }
        if (next == null) {
            toY = rowView.getTop();
        } else {
            toY = next.top;
        }
        boolean willAnimate;
        if (holder.isInvalid() || (fromX == toX && fromY == toY)) {
            animator.resetAnimation(holder);
            animator.mPendingRemovals.add(holder);
            willAnimate = true;
        } else {
            rowView.layout(toX, toY, toX + rowView.getWidth(), toY + rowView.getHeight());
            willAnimate = animator.animateMove(holder, fromX, fromY, toX, toY);
        }
        // The animation runner is posted only when the animator queued work, which the removal
        // branch always does.
        if (willAnimate) {
            listV.postAnimationRunner();
        }
    }

    /**
     * A holder with a start position different from its end animates as a move; with no start info
     * or no movement it is made transparent and queued as a pending addition to fade in. In both
     * cases it is kept from recycling until the animation ends.
     */
    public void processAppeared(RecyclerView.ViewHolder first, RecyclerView.ItemAnimator.ItemHolderInfo start, RecyclerView.ItemAnimator.ItemHolderInfo end) {
        RecyclerView listV = (RecyclerView) this.delegate;
        Objects.requireNonNull(listV);
        first.setRecyclable(false);
        DefaultItemAnimator animator = listV.mItemAnimator;
        boolean willAnimate;
        if (start != null && (start.left != end.left || start.top != end.top)) {
            willAnimate = animator.animateMove(first, start.left, start.top, end.left, end.top);
        } else {
            animator.resetAnimation(first);
            first.itemView.setAlpha(0.0f);
            animator.mPendingAdditions.add(first);
            willAnimate = true;
        }
        if (willAnimate) {
            listV.postAnimationRunner();
        }
    }

    public static TaggedAdapter fromString(String s) {
        ConsentState state = ConsentState.UNINITIALIZED;
        // Only a one-character string is decoded; null, empty or longer strings give
        // UNINITIALIZED, and the result is wrapped with tag 3.
        if (!TextUtils.isEmpty(s) && s.length() <= 1) {
            state = ConsentStates.fromCode(s.charAt(0));
        }
        return new TaggedAdapter(state, 3);
    }

    /**
     * Worker-thread check run with the wall-clock time as now; foreground status is the process
     * importance reported by ActivityManager.getMyMemoryState.
     */
    public void checkForegroundSession() {
        SessionHost host = (SessionHost) this.delegate;
        host.checkOnWorkerThread();
        MeasurementService svc = (MeasurementService) host.service;
        MeasurementPrefs pf = svc.prefs;
        MeasurementService.checkPrefs(pf);
        Clock clock = svc.clock;
        Objects.requireNonNull(clock);
        // On timeout the flag is always set, but a session starts here only when the process
        // is in the foreground. Otherwise the flag stays set and the next updateSession starts the
        // session.
        if (pf.isSessionTimedOut(System.currentTimeMillis())) {
            MeasurementService.checkPrefs(pf);
            pf.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo procInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(procInfo);
            if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                MeasurementLogger logger = svc.logger;
                MeasurementService.checkLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                Objects.requireNonNull(clock);
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Must run on the worker thread after initialization. The timeout check has to come before
     * lastActiveTime is overwritten, because it measures the gap from the previous activity; once
     * the time is updated, a flag set now or left set earlier starts the session, and startSession
     * clears it.
     */
    public void updateSession(long eventTime) {
        SessionHost host = (SessionHost) this.delegate;
        host.checkOnWorkerThread();
        host.checkInitialized();
        MeasurementService svc = (MeasurementService) host.service;
        MeasurementPrefs pf = svc.prefs;
        MeasurementService.checkPrefs(pf);
        if (pf.isSessionTimedOut(eventTime)) {
            MeasurementService.checkPrefs(pf);
            pf.startNewSession.set(true);
            svc.sessionTracker().onSessionExpired();
        }
        MeasurementService.checkPrefs(pf);
        pf.lastActiveTime.set(eventTime);
        if (pf.startNewSession.get()) {
            startSession(eventTime);
        }
    }

    /**
     * Builds the request line "/" plus the method's full name. When a header payload is given, the
     * stream switches to GET and appends the payload in Base64 as the query, giving
     * "/Service/Method?" followed by the encoded bytes. The line is handed to the stream state
     * while holding its lock.
     */
    public void writeStreamRequest(Metadata call, byte[] messageHeader) {
        PerfMark.startTask();
        try {
            String line = "/" + (String) ((OkHttpClientStream) this.delegate).method.fullMethodName;
            if (messageHeader != null) {
                ((OkHttpClientStream) this.delegate).useGet = true;
                line = line + "?" + TextEncoding.BASE64.encode(messageHeader);
            }
            synchronized (((OkHttpClientStream) this.delegate).state.lock) {
                ((OkHttpClientStream) this.delegate).state.streamReady(call, line);
            }
        } catch (Throwable t) {
            // On failure, the perf check runs once more and any error from it is attached as
            // suppressed, so the original throwable is the one rethrown.
            try {
                Objects.requireNonNull(PerfMark.impl);
            } catch (Throwable ignore) {
                t.addSuppressed(ignore);
            }
            throw t;
        }
        Objects.requireNonNull(PerfMark.impl);
    }

    /**
     * Copies the wrapper's list into a String[] under tag 19, the layout toString reads as
     * name/value pairs; a non-String element makes toArray throw ArrayStoreException.
     */
    public TaggedAdapter(TaggedWrapper wrapper) {
        this.tag = 19;
        ArrayList src = (ArrayList) wrapper.value;
        this.delegate = (String[]) src.toArray(new String[src.size()]);
    }

    public TaggedAdapter(TextView target) {
        // Tag 5 holds a text helper created for the given TextView.
        this.tag = 5;
        this.delegate = new AppCompatTextHelper(target);
    }

    /**
     * Tag 1 holds an AtomicReference that starts as null, and registers a dispatcher on the
     * provider to run once the provided value is available.
     */
    public TaggedAdapter(OptionalProvider task) {
        this.tag = 1;
        this.delegate = new AtomicReference();
        task.whenAvailable(new CallbackDispatcher(this, 0));
    }
}
