// Stand-in for kotlinx.coroutines' CoroutineStart.
package n8;

public enum d0_2 {
    ATOMIC
}
