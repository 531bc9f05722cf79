// Stand-in for AndroidX core's WindowInsetsCompat.
package app.view;

public class ViewInsets {
}
