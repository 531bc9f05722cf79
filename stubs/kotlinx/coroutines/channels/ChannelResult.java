// Stand-in for kotlinx.coroutines' ChannelResult (its Failed and Closed results; cause is the close cause, null when closed normally).
package kotlinx.coroutines.channels;

public class ChannelResult {
    public static class Failed {
    }

    public static class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }
    }
}
