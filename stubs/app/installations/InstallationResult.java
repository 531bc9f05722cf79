// Stand-in for TODO.
package app.installations;

public class InstallationResult {
}
