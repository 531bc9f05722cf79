// Stand-in for TODO.
package androidx.appcompat.widget;

public class ActionMenuView {
}
