// Stand-in for TODO.
package x5;

public class f0_2 {
}
