// Stand-in for TODO.
package com.google.android.gms.common.api.internal;

public interface t_2 {
}
