// Stand-in for Play services FIDO's API client (a BaseGmsClient).
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.internal.f_2;

public class zzp extends f_2 {
}
