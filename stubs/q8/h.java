// Stand-in for TODO.
package q8;

public class h {
}
