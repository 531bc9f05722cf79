// Stand-in for kotlinx.coroutines' SupervisorJob.
package n8;

public class x1_2 {
}
