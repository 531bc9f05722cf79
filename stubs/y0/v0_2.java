// Stand-in for DataStore's State.UnInitialized.
package y0;

public class v0_2 extends u0_2 {
}
