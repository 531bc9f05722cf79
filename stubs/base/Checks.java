// Stand-in for TODO.
package base;

public class Checks {
}
