// Stand-in for AndroidX core's AccessibilityNodeInfoCompat.
package androidx.core.view.accessibility;

/**
 * Empty here; AndroidX's wraps a platform AccessibilityNodeInfo.
 */
public class AccessibilityNodeInfoCompat {
}
