// Stand-in for AndroidX core's TextDirectionHeuristicCompat (a direction algorithm with a default direction).
package androidx.core.text;

import androidx.core.text.TextDirectionHeuristicsCompat.FirstStrong;

public class TextDirectionHeuristicCompat {
    public final FirstStrong mAlgorithm;
    public final boolean mDefaultIsRtl;

    public TextDirectionHeuristicCompat(FirstStrong algorithm, boolean defaultIsRtl) {
        this.mAlgorithm = algorithm;
        this.mDefaultIsRtl = defaultIsRtl;
    }

    /**
     * Always scans from index 0; AndroidX's isRtl also takes a start index.
     */
    public boolean isRtl(CharSequence cs, int count) {
        if (cs == null || count < 0 || cs.length() < count) {
            throw new IllegalArgumentException();
        }
        if (this.mAlgorithm == null) {
            return this.mDefaultIsRtl;
        }
        int state = this.mAlgorithm.checkRtl(cs, 0, count);
        if (state == 0) {
            return true;
        }
        if (state == 1) {
            return false;
        }
        return this.mDefaultIsRtl;
    }
}
