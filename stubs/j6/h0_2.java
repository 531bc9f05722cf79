// Stand-in for TODO.
package j6;

public class h0_2 {
}
