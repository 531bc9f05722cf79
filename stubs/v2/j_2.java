// Stand-in for TODO.
package v2;

public class j_2 {
}
