// Stand-in for TODO.
package androidx.lifecycle;

public class b0_2 {
}
