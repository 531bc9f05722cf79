// Stand-in for TODO.
package app.work;

public interface WorkOperation {
}
