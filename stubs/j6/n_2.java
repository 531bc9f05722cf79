// Stand-in for TODO.
package j6;

public class n_2 {
}
