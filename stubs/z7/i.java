// Stand-in for TODO.
package z7;

public class i {
}
