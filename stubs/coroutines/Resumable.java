// Stand-in for Kotlin coroutines' Continuation.
package coroutines;

public interface Resumable {
}
