// Stand-in for Kotlin coroutines' Continuation (the role coroutines.Resumable also names).
package x7;

public interface d_2 extends coroutines.Resumable {
}
