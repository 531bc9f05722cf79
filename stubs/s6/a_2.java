// Stand-in for TODO.
package s6;

public interface a_2 {
}
