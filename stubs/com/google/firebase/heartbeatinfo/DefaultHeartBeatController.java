// Stand-in for Firebase's DefaultHeartBeatController.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set<Object> consumers;
    public final Provider userAgentProvider;
    public final Executor executor;
    public Supplier storageSource;

    /**
     * Unlike Firebase, builds no heartbeat storage supplier; storageSource stays null until set.
     */
    public DefaultHeartBeatController(Context context, String persistenceKey, Set<Object> consumers, Provider userAgentProvider,
            Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
