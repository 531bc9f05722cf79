// Stand-in for Material's R.styleable (MaterialTextAppearance attributes).
package h4;

import com.lanletor.srienda2025.R;

public class a_2 {
    public static final int[] t = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
