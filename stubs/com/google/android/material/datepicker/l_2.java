// Stand-in for TODO.
package com.google.android.material.datepicker;

public class l_2 {
}
