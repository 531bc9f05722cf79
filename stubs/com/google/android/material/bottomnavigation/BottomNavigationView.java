// Stand-in for TODO.
package com.google.android.material.bottomnavigation;

public class BottomNavigationView {
}
