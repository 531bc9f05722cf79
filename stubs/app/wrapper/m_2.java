// Stand-in for WorkManager's WorkSpec.
package app.wrapper;

public class m_2 {
}
