// Stand-in for TODO.
package y1;

public class m_2 {
}
