// Stand-in for TODO.
package l6;

public class w_2 {
}
