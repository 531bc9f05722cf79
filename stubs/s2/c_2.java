// Stand-in for WorkManager's ConstraintController (b() is hasConstraint; state is its tracker's current value, reason the stop reason when constrained).
package s2;

public abstract class c_2 {
    public Object state;
    public int reason;

    public abstract boolean b(app.wrapper.m_2 spec);

    public abstract boolean isConstrained(Object value);
}
