// Stand-in for DataStore's State (what its in-memory cache holds).
package y0;

public abstract class u0_2 {
}
