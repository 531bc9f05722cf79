// Stand-in for TODO.
package androidx.profileinstaller;

public class ProfileInstallReceiver {
}
