// Stand-in for a Kotlin function that receives a task's result.
package s0;

public interface c_2 extends g8.l_2 {
}
