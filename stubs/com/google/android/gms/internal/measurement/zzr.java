// Stand-in for TODO.
package com.google.android.gms.internal.measurement;

public interface zzr {
}
