// Stand-in for a widget's int state listener (state changed, state applied).
package widgets;

public interface IntStateListener {
    void onStateChanged(int state);

    void onStateApplied(int state);
}
