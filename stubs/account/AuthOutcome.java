// Stand-in for TODO.
package account;

public class AuthOutcome {
}
