// Stand-in for Kotlin's Function2 (a suspend block takes its receiver or argument and a continuation).
package g8;

public interface p_2 {
    Object invoke(Object p1, Object p2);
}
