// Stand-in for an AndroidX AppCompat callback interface that TaggedWrapper implements (no members called).
package menu;

public interface TaskRecord {
}
