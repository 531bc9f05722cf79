// Stand-in for Firebase's HeartBeatConsumer.
package r6;

public class d_2 {
}
