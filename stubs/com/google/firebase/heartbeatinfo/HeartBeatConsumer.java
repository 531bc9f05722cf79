// Stand-in for Firebase's HeartBeatConsumer.
package com.google.firebase.heartbeatinfo;

public class HeartBeatConsumer {
}
