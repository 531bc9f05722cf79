// Stand-in for TODO.
package com.google.android.material.switchmaterial;

public class SwitchMaterial {
}
