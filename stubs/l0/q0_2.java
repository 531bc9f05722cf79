// Stand-in for AndroidX core's ViewCompat (j() is performReceiveContent).
package l0;

import android.view.ContentInfo;
import android.view.View;

public class q0_2 {
    public static ContentInfo j(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
