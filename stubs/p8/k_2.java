// Stand-in for kotlinx.coroutines' ChannelResult.Failed.
package p8;

public class k_2 {
}
