// Stand-in for AndroidX core's TextDirectionHeuristicCompat (a direction algorithm with a default direction).
package textdir;

import text.compat.DirectionAlgorithm;

public class DirectionHeuristic {
    public final DirectionAlgorithm algorithm;
    public final boolean defaultIsRtl;

    public DirectionHeuristic(DirectionAlgorithm algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    public boolean isRtl(CharSequence cs, int count) {
        if (cs == null || count < 0 || cs.length() < count) {
            throw new IllegalArgumentException();
        }
        if (this.algorithm == null) {
            return this.defaultIsRtl;
        }
        int state = this.algorithm.checkRtl(cs, 0, count);
        if (state == 0) {
            return true;
        }
        if (state == 1) {
            return false;
        }
        return this.defaultIsRtl;
    }
}
