// Stand-in for merged library static helpers (Kotlin's Result.throwOnFailure).
package a;

public class a_2 {
    public static void f0(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            // Kotlin's throwOnFailure rethrows checked exceptions unwrapped.
            throw new RuntimeException((Throwable) result);
        }
    }
}
