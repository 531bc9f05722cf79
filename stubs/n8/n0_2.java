// Stand-in for kotlinx.coroutines' Dispatchers.
package n8;

public class n0_2 {
    public static final n0_2 a = new n0_2();
}
