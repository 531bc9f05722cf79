package text.compat;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat.FirstStrong;

/**
 * Shared heuristics: ltr and rtl carry no algorithm, and both firstStrong ones use
 * FirstStrong.INSTANCE.
 */
public abstract class TextDirectionHeuristics {

    public static final TextDirectionHeuristicCompat
            ltr = new TextDirectionHeuristicCompat((FirstStrong) null, false),
            rtl = new TextDirectionHeuristicCompat((FirstStrong) null, true),
            firstStrongLtr = new TextDirectionHeuristicCompat(FirstStrong.INSTANCE, false),
            firstStrongRtl = new TextDirectionHeuristicCompat(FirstStrong.INSTANCE, true);
}
