// Stand-in for AppCompat's AlertDialog.Builder.
package g;

import android.app.AlertDialog;
import android.content.Context;

public class f_2 {
    public final b_2 c;

    public f_2(Context context) {
        this.c = new b_2(context);
    }

    public AlertDialog b() {
        return new AlertDialog.Builder(c.a)
                .setTitle(c.d)
                .setMessage(c.f)
                .setPositiveButton(c.g, c.h)
                .setNegativeButton(c.i, null)
                .create();
    }
}
