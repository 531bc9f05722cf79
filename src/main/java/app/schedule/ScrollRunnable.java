/*
 * Does work only for kind 7, where target is cast to TaskFragment and arg to the day view; other
 * kinds return without effect.
 */
package app.schedule;

import android.view.View;

// The app's Runnable by kind; kind 7 scrolls the task day strip to a day item.
public class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ScrollRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 7) {
            TaskFragment fragment = (TaskFragment) target;
            View item = (View) arg;
            // Leaves 60 pixels before the item: an item at left 600 scrolls to 540.
            fragment.calendarScroll.scrollTo(item.getLeft() - 60, 0);
        }
    }
}
