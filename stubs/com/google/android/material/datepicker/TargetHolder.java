// Stand-in for a Material datepicker merged lambda class (it carries its target).
package com.google.android.material.datepicker;

public class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
