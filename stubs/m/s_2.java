// Stand-in for TODO.
package m;

public class s_2 {
}
