// Stand-in for Firebase components' Deferred.DeferredHandler.
package s6;

public interface a_2 {
    void b(b_2 provider);
}
