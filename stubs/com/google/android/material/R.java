// Stand-in for Material's R (its MaterialTextAppearance styleable).
package com.google.android.material;

public final class R {
    public static final class styleable {
        public static final int[] MaterialTextAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
                com.lanletor.srienda2025.R.attr.lineHeight};
        public static final int MaterialTextAppearance_android_lineHeight = 1;
        public static final int MaterialTextAppearance_lineHeight = 2;
    }
}
