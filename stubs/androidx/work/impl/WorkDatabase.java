// Stand-in for TODO.
package androidx.work.impl;

public class WorkDatabase {
}
