// Stand-in for kotlinx.coroutines' SupervisorJob() (the job it makes).
package kotlinx.coroutines;

public class SupervisorJob {
}
