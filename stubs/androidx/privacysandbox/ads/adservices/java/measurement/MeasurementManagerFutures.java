// Stand-in for AndroidX privacy-sandbox's MeasurementManagerFutures (a is the manager it calls).
package androidx.privacysandbox.ads.adservices.java.measurement;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

public class MeasurementManagerFutures {
    public final MeasurementManager a;

    public MeasurementManagerFutures(MeasurementManager a) {
        this.a = a;
    }
}
