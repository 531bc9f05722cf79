// Stand-in for TODO.
package compat;

public class CompatActivity {
}
