// Stand-in for kotlinx.coroutines' Dispatchers.
package kotlinx.coroutines;

public class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
}
