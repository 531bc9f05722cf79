// Stand-in for kotlinx.coroutines' ClosedSendChannelException.
package kotlinx.coroutines.channels;

public class ClosedSendChannelException extends IllegalStateException {
    public ClosedSendChannelException(String message) {
        super(message);
    }
}
