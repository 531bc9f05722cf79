// Stand-in for AndroidX activity's ComponentActivity (base of the app's activities).
package ui;

public class BaseActivity extends android.app.Activity {
}
