// Stand-in for TODO.
package agent;

public class UserAgentSource {
}
