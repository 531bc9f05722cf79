// Stand-in for Kotlin's Function1.
package g8;

public interface l_2 {
    Object invoke(Object p1);
}
