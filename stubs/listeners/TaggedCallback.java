// Stand-in for a merged Room callback (insertion adapter) bound to its database and kind.
package listeners;

public class TaggedCallback {
    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
