// Stand-in for AndroidX AppCompat's AppCompatEditText.
package m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class v_2 extends EditText {
    public v_2(Context context) {
        super(context);
    }

    public v_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
