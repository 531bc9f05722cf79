// Stand-in for AndroidX WorkManager's Configuration.
package m2;

public class a_2 {
}
