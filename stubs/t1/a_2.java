// Stand-in for AndroidX privacy-sandbox's MeasurementManagerFutures (a is the manager it calls).
package t1;

public class a_2 {
    public final MeasurementManager a;

    public a_2(MeasurementManager a) {
        this.a = a;
    }
}
