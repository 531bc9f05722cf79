// Stand-in for TODO.
package signin;

public class NoUserException {
}
