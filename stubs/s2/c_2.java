// Stand-in for WorkManager's ConstraintController (b() is hasConstraint).
package s2;

public abstract class c_2 {
    public abstract boolean b(app.wrapper.m_2 spec);
}
