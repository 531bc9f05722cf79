// Stand-in for TODO.
package authapi;

public class AuthUser {
}
