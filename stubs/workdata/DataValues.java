// Stand-in for WorkManager's Data.
package workdata;

public class DataValues {
    public static final String TAG = "WM-Data";
}
