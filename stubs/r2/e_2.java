// Stand-in for WorkManager's OnConstraintsStateChangedListener.
package r2;

public interface e_2 {
    void a(app.wrapper.m_2 spec, Object state);
}
