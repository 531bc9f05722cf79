// Stand-in for AndroidX core's InputContentInfoCompat (mImpl holds its implementation around the platform InputContentInfo).
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class InputContentInfoCompat {
    public final Object mImpl;

    public InputContentInfoCompat(Object impl) {
        this.mImpl = impl;
    }

    /**
     * Lacks the releasePermission method that AndroidX's implementation has.
     */
    public static class InputContentInfoCompatApi25Impl {
        public final InputContentInfo mObject;

        public InputContentInfoCompatApi25Impl(InputContentInfo inputContentInfo) {
            this.mObject = inputContentInfo;
        }

        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        public Object getInputContentInfo() {
            return mObject;
        }

        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        public void requestPermission() {
            mObject.requestPermission();
        }

        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }
    }
}
