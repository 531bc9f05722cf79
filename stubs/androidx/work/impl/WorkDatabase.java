// Stand-in for AndroidX WorkManager's WorkDatabase (a Room database).
package androidx.work.impl;

public abstract class WorkDatabase extends y1.m_2 {
}
