// Stand-in for TODO.
package userimpl;

public class AuthUserImpl {
}
