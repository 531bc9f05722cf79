/*
 * Robolectric tests for a preferences DataStore wrapper. Edits made through DataStoreHolder and
 * StoreOperation must reach disk and be read back by a second holder with the same name. Reads
 * must cope with corrupt, unreadable and finished stores. StoreOperation and CallbackDispatcher
 * must pass their inputs on. The helpers unwrap a holder down to a TaggedWrapper, collect its data
 * flow into a list, and read one key from the raw preferences map.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Final;
import androidx.datastore.core.ReadException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import app.listeners.CallbackDispatcher;
import app.wrapper.TaggedWrapper;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataStoreJobTest {
    /**
     * This empty Resumable is passed as the continuation to every suspending call, so a result is
     * only seen when the call completes before returning.
     */
    private static final coroutines.Resumable CONTINUATION = new coroutines.Resumable() {
    };
    private final Context context = RuntimeEnvironment.getApplication();
    private final Preferences.Key theme = new Preferences.Key("theme");
    private final Preferences.Key lastSync = new Preferences.Key("lastSync");

    private static TaggedWrapper dataStore(DataStoreHolder holder) {
        // Reaches past the PreferenceDataStore to its delegate and wraps that in a TaggedWrapper
        // with tag 0, so tests can call getData and updateData on it directly.
        return new TaggedWrapper(((PreferenceDataStore) holder.store.delegate).delegate, 0);
    }

    private static List<Object> read(TaggedWrapper store) {
        List<Object> seen = new ArrayList<>();
        // Each emitted value is appended and the collector returns Unit. The returned list holds
        // whatever was emitted before collect returned.
        store.getData().collect((value, next) -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        }, CONTINUATION);
        return seen;
    }

    private static Object value(Object preferences, Preferences.Key key) {
        return ((MutablePreferences) preferences).preferencesMap.get(key);
    }

    @Test
    public void holderUpdatesArePersistedAndReadByANewStore() {
        DataStoreHolder holder = new DataStoreHolder(context, "settings");
        // Two writes run in order: the holder sets theme to dark, then StoreOperation stores
        // lastSync as 42. The preferences the operation returns must hold both keys.
        holder.updateData(preferences -> ((MutablePreferences) preferences).preferencesMap.put(theme, "dark"));
        Object edited = new StoreOperation(holder, lastSync, 42L, null, 0).invoke(kotlinx.coroutines.BuildersKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), CONTINUATION);
        assertEquals(42L, value(edited, lastSync));
        assertEquals("dark", value(edited, theme));

        // A second holder for the same name must read exactly one snapshot from disk, equal to the
        // last edit.
        TaggedWrapper reopened = dataStore(new DataStoreHolder(context, "settings"));
        assertEquals(Collections.singletonList(edited), read(reopened));
        // The update changes a copy, not the given preferences, and raises lastSync from 42 to 43.
        // A read afterwards must emit only that new value.
        Object updated = reopened.updateData((preferences, next) -> {
            MutablePreferences copy = ((MutablePreferences) preferences).toMutablePreferences();
            copy.preferencesMap.put(lastSync, (Long) value(preferences, lastSync) + 1);
            return copy;
        }, CONTINUATION);
        assertEquals(43L, value(updated, lastSync));
        assertEquals(Collections.singletonList(updated), read(reopened));
    }

    @Test
    public void readsInEachStateOfTheStore() throws Exception {
        // The store files are created by hand under filesDir/datastore with the .preferences_pb
        // suffix, matching the names the holders read.
        File files = new File(context.getFilesDir(), "datastore");
        files.mkdirs();
        try (FileOutputStream garbage = new FileOutputStream(new File(files, "corrupt.preferences_pb"))) {
            // The store cannot parse these bytes. Such a file must read as empty preferences
            // rather than fail, and a fresh holder on the same file also reads empty.
            garbage.write(new byte[] {1, 2, 3, 4});
        }
        TaggedWrapper corrupt = dataStore(new DataStoreHolder(context, "corrupt"));
        assertEquals(Collections.singletonList(new MutablePreferences()), read(corrupt));
        assertEquals(Collections.singletonList(new MutablePreferences()), read(dataStore(new DataStoreHolder(context, "corrupt"))));

        // A directory in place of the file makes reading throw FileNotFoundException. The failure
        // is kept as a ReadException state in the cache, and a later update fails the same way.
        new File(files, "broken.preferences_pb").mkdir();
        TaggedWrapper broken = dataStore(new DataStoreHolder(context, "broken"));
        assertThrows(FileNotFoundException.class, () -> read(broken));
        assertTrue(((DataStoreImpl) broken.value).inMemoryCache.getCurrentState() instanceof ReadException);
        assertThrows(FileNotFoundException.class, () -> broken.updateData((preferences, next) -> preferences, CONTINUATION));

        ((DataStoreImpl) corrupt.value).inMemoryCache.cachedValue.value = new Final();
        assertEquals(Collections.emptyList(), read(corrupt));
    }

    @Test
    public void storeOperationsHandOnTheirInputs() {
        MeasurementManager manager = new MeasurementManager();
        android.net.Uri source = android.net.Uri.parse("https://example.org/ad");
        // StoreOperation with tag 4 wraps MeasurementManagerFutures, and the test checks only that
        // the given Uri arrives as the first argument of the registered source.
        new StoreOperation(new MeasurementManagerFutures(manager), source, MotionEvent.obtain(0, 0, 0, 0f, 0f, 0), null, 4).invoke(kotlinx.coroutines.BuildersKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), CONTINUATION);
        assertEquals(source, manager.registeredSources.get(0)[0]);

        List<Object> results = new ArrayList<>();
        Function1<Object, Object> function = results::add;
        // Both dispatchers forward a task result to the same function. Idling the main looper runs
        // the success listeners, and the results arrive in the order the listeners were added.
        Tasks.forResult("saved").addOnSuccessListener(new CallbackDispatcher(function, 18));
        Tasks.forResult(7).addOnSuccessListener(new CallbackDispatcher(function, 21));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("saved", 7), results);
    }
}
