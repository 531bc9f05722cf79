// Stand-in for TODO.
package accessibility;

public class LegacyNodeProvider {
}
