// Stand-in for AndroidX core's accessibility node provider wrapper (pre-API 26 form).
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

import app.wrapper.TaggedWrapper;

public class LegacyNodeProvider extends AccessibilityNodeProvider {
    public final TaggedWrapper compat;

    public LegacyNodeProvider(TaggedWrapper compat) {
        this.compat = compat;
    }
}
