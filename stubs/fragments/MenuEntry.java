// Stand-in for AndroidX Fragment's menu provider that forwards to its FragmentManager.
package fragments;

public class MenuEntry {
    public final TasksFragment provider;

    public MenuEntry(TasksFragment provider) {
        this.provider = provider;
    }
}
