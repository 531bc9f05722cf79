// Stand-in for TODO.
package com.google.android.material.chip;

public class Chip {
}
