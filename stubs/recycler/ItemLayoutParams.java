// Stand-in for TODO.
package recycler;

public class ItemLayoutParams {
}
