// Stand-in for TODO.
package p8;

public class s_2 {
}
