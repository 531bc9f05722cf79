// Stand-in for AndroidX core's AccessibilityNodeInfoCompat.
package accessibility;

public class NodeInfo {
}
