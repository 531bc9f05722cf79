// Stand-in for TODO.
package install;

public interface InstallCallback {
}
