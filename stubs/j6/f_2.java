// Stand-in for TODO.
package j6;

public class f_2 {
}
