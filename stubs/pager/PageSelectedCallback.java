// Stand-in for TODO.
package pager;

public interface PageSelectedCallback {
}
