// Stand-in for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO).
package u8;

public class d_2 {
    public static final d_2 c = new d_2();
}
