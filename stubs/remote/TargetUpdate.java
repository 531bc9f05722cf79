// Stand-in for TODO.
package remote;

public class TargetUpdate {
}
