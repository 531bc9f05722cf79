// Stand-in for kotlinx.coroutines' CoroutineStart.
package kotlinx.coroutines;

public enum CoroutineStart {
    ATOMIC
}
