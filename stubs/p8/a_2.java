// Stand-in for kotlinx.coroutines' BufferOverflow.
package p8;

public enum a_2 {
    SUSPEND
}
