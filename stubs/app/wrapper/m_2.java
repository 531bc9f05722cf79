// Stand-in for TODO.
package app.wrapper;

public class m_2 {
}
