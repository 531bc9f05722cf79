/*
 * Opens a confirmation dialog when a category chip is long-pressed. Its positive button hands the
 * category to DialogClickListener with kind 1, and the "Semua" chip never gets a dialog.
 */
package app.schedule;

import android.app.AlertDialog;
import android.view.View;

final public class CategoryLongClickListener implements View.OnLongClickListener {
    public final String category;
    public final ScheduleFragment fragment;

    public CategoryLongClickListener(ScheduleFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (!"Semua".equals(category)) {
            new AlertDialog.Builder(fragment.getContext())
                    .setTitle("Hapus Kategori")
                    .setMessage("Kategori \"" + category + "\" akan dihapus beserta semua jadwal di dalamnya?")
                    .setPositiveButton("Hapus", new DialogClickListener(fragment, category, 1))
                    .setNegativeButton("Batal", null)
                    .show();
        }
        // Returning true consumes the long press even for "Semua", so no click is delivered after
        // it.
        return true;
    }
}
