// Stand-in for Kotlin coroutines' CoroutineSingletons (COROUTINE_SUSPENDED).
package y7;

public enum a_2 {
    COROUTINE_SUSPENDED
}
