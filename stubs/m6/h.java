// Stand-in for TODO.
package m6;

public class h {
}
