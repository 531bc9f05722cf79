// Stand-in for TODO.
package textfield;

public class DropdownToggle {
}
