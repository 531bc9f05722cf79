// Stand-in for AndroidX AppCompat's AlertController (its AlertParams hold the dialog builder's parameters).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
