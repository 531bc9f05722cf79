// Stand-in for Firebase components' Deferred (its handler type).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
