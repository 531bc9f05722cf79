// Stand-in for TODO.
package textdir;

public class DirectionHeuristic {
}
