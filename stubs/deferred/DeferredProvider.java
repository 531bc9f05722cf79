// Stand-in for TODO.
package deferred;

public class DeferredProvider {
}
