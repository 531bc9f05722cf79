// Stand-in for TODO.
package precompute;

public class ParamsCompat {
}
