// Stand-in for Play services' RemoteCall (runs a call on a client and completes its task).
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object taskCompletionSource);
}
