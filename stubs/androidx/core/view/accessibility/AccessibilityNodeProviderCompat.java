// Stand-in for AndroidX core's AccessibilityNodeProviderCompat (only its platform provider wrappers).
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

import app.wrapper.TaggedWrapper;

public class AccessibilityNodeProviderCompat {
    /**
     * Overrides nothing, so unlike AndroidX no query reaches mCompat.
     */
    public static class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
        public final TaggedWrapper mCompat;

        public AccessibilityNodeProviderApi19(TaggedWrapper compat) {
            this.mCompat = compat;
        }
    }

    public static class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
        public AccessibilityNodeProviderApi26(TaggedWrapper compat) {
            super(compat);
        }
    }
}
