// Stand-in for TODO.
package app.tokens;

public class TokenContinuation {
}
