// Stand-in for TODO.
package com.google.android.gms.common.internal;

public class f_2 {
}
