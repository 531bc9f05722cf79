// Stand-in for AppCompat's AlertController.AlertParams (the alert dialog builder's parameters).
package g;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;

    public b_2(Context context) {
        this.a = context;
    }
}
