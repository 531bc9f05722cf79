// Stand-in for a Material datepicker merged lambda class (it carries its target in b).
package com.google.android.material.datepicker;

public class l_2 {
    public final Object b;

    public l_2(Object b) {
        this.b = b;
    }
}
