// Stand-in for DataStore's State.Final (the store is closed).
package y0;

public class m0_2 extends u0_2 {
}
