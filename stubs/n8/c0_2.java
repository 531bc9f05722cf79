// Stand-in for kotlinx.coroutines' CoroutineScope (a() is its coroutine context).
package n8;

public interface c0_2 {
    Object a();
}
