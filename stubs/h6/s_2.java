// Stand-in for TODO.
package h6;

public class s_2 {
}
