// Stand-in for TODO.
package h6;

public interface j_2 {
}
