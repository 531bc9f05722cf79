// Stand-in for Firebase components' OptionalProvider (a Deferred provider whose handlers wait for its value).
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public class OptionalProvider implements Provider {
    public final List<Deferred.DeferredHandler> handlers = new ArrayList<>();
    public Object value;

    @Override
    public Object get() {
        return value;
    }

    public void whenAvailable(Deferred.DeferredHandler handler) {
        if (value != null) {
            handler.handle(this);
        } else {
            // Queued handlers run only when something outside this class calls them, unlike
            // OptionalProvider, whose set method runs them.
            handlers.add(handler);
        }
    }
}
