// Stand-in for AndroidX activity's ComponentActivity (base of the app's activities).
package androidx.activity;

/**
 * Empty here; AndroidX adds lifecycle and saved-state support.
 */
public class ComponentActivity extends android.app.Activity {
}
