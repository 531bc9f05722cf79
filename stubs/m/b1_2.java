// Stand-in for AndroidX AppCompat's AppCompatTextView.
package m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class b1_2 extends TextView {
    public b1_2(Context context) {
        super(context);
    }

    public b1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
