// Stand-in for AndroidX core's InputContentInfoCompat implementation (around the platform InputContentInfo a).
package q0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class g_2 {
    public final InputContentInfo a;

    public g_2(InputContentInfo a) {
        this.a = a;
    }

    public ClipDescription h() {
        return a.getDescription();
    }

    public Object n() {
        return a;
    }

    public Uri o() {
        return a.getContentUri();
    }

    public void p() {
        a.requestPermission();
    }

    public Uri u() {
        return a.getLinkUri();
    }
}
