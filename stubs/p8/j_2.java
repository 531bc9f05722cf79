// Stand-in for kotlinx.coroutines' ChannelResult.Closed (a is the close cause, null when closed normally).
package p8;

public class j_2 extends k_2 {
    public final Throwable a;

    public j_2(Throwable a) {
        this.a = a;
    }
}
