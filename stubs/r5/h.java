// Stand-in for TODO.
package r5;

public class h {
}
