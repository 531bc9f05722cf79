// Stand-in for TODO.
package auth;

public class ConfigFetchException {
}
