// Stand-in for TODO.
package localstore;

public class TargetMapping {
}
