// Stand-in for Kotlin coroutines' EmptyCoroutineContext.
package x7;

public class j_2 {
    public static final j_2 a = new j_2();
}
