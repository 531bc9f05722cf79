// Stand-in for Google Analytics' log sink (level, message, arguments, service and remote flags).
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr {
    void zza(int level, String message, List args, boolean fromService, boolean remote);
}
