// Stand-in for TODO.
package text.compat;

public class DirectionAlgorithm {
}
