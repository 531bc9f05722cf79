package text.compat;

import textdir.DirectionHeuristic;

/**
 * Shared heuristics: ltr and rtl carry no algorithm, and both firstStrong ones use
 * DirectionAlgorithm.INSTANCE.
 */
public abstract class TextDirectionHeuristics {

    public static final DirectionHeuristic
            ltr = new DirectionHeuristic((DirectionAlgorithm) null, false),
            rtl = new DirectionHeuristic((DirectionAlgorithm) null, true),
            firstStrongLtr = new DirectionHeuristic(DirectionAlgorithm.INSTANCE, false),
            firstStrongRtl = new DirectionHeuristic(DirectionAlgorithm.INSTANCE, true);
}
