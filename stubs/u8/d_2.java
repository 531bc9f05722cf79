// Stand-in for TODO.
package u8;

public class d_2 {
}
