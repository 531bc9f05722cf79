// Stand-in for TODO.
package z4;

public interface i {
}
