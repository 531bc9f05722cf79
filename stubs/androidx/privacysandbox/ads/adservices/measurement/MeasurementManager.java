// Stand-in for AndroidX privacy-sandbox's MeasurementManager (registrations are kept).
package androidx.privacysandbox.ads.adservices.measurement;

import android.net.Uri;
import android.view.InputEvent;

import java.util.ArrayList;
import java.util.List;

public class MeasurementManager {
    public final List<Object[]> registeredSources = new ArrayList<>();

    /**
     * Only records the pair; AndroidX's sends it to the platform measurement API.
     */
    public Object registerSource(Uri attributionSource, InputEvent inputEvent, coroutines.Resumable continuation) {
        registeredSources.add(new Object[] {attributionSource, inputEvent});
        return kotlin.Unit.INSTANCE;
    }
}
