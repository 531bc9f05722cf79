// Stand-in for TODO.
package app.auth;

public class EmailSignInRequest {
}
