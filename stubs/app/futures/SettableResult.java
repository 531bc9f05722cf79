// Stand-in for Guava's SettableFuture.
package app.futures;

import java.util.concurrent.CompletableFuture;

public class SettableResult extends CompletableFuture {
    public boolean i(Object value) {
        return complete(value);
    }

    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
