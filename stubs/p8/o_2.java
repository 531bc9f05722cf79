// Stand-in for kotlinx.coroutines' ClosedSendChannelException.
package p8;

public class o_2 extends IllegalStateException {
    public o_2(String message) {
        super(message);
    }
}
