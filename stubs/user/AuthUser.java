// Stand-in for TODO.
package user;

public class AuthUser {
}
