// Stand-in for TODO.
package com.google.android.gms.internal.fido;

public class zzs {
}
