// Stand-in for Material's MaterialAttributes (theme attribute resolution).
package app.wrapper;

import android.content.Context;
import android.util.TypedValue;

public class e_2 {
    public static boolean J(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
