// Stand-in for AndroidX WorkManager's Data (a worker's input or output values).
package androidx.work;

public class Data {
    public static final String TAG = "WM-Data";
    public static final Data EMPTY = new Data();
}
