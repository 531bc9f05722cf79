// Stand-in for TODO.
package v2;

public class e_2 {
}
