// Stand-in for TODO.
package u7;

public class i {
}
