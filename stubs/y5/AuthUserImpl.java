// Stand-in for TODO.
package y5;

public class AuthUserImpl {
}
