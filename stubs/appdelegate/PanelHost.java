// Stand-in for TODO.
package appdelegate;

public class PanelHost {
}
