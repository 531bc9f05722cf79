// Stand-in for a listener interface CallbackDispatcher implements; nothing is called through it.
package z4;

public interface i {
}
