// Stand-in for TODO.
package androidx.work;

public class Worker {
}
