// Stand-in for TODO.
package viewcompat;

public class ViewSupport {
}
