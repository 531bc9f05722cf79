// Stand-in for AndroidX ProfileInstaller's diagnostics callback.
package install;

public interface InstallCallback {
    void onResult(int code, Object data);

    void onProfileCompressed();
}
