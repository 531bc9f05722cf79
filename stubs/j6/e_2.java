// Stand-in for TODO.
package j6;

public class e_2 {
}
