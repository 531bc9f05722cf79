// Stand-in for TODO.
package authimpl;

public class AuthUserImpl {
}
