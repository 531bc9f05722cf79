// Stand-in for TODO.
package androidx.recyclerview.widget;

public class RecyclerView {
}
