// Stand-in for TODO.
package accumulator;

public class WriteAccumulator {
}
