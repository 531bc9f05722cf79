// Stand-in for kotlinx.coroutines' BufferOverflow.
package kotlinx.coroutines.channels;

public enum BufferOverflow {
    SUSPEND
}
