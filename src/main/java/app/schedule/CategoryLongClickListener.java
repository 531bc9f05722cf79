package app.schedule;

import android.app.AlertDialog;
import android.view.View;

/**
 * Long-pressing a category chip asks to delete that category and all its schedules. The "Semua"
 * chip is exempt.
 */
final public class CategoryLongClickListener implements View.OnLongClickListener {
    public final String category;
    public final ScheduleFragment fragment;

    public CategoryLongClickListener(ScheduleFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final boolean onLongClick(View v) {
        String cat = this.category;
        if (!"Semua".equals(cat)) {
            ScheduleFragment f = this.fragment;
            new AlertDialog.Builder(f.getContext())
                    .setTitle("Hapus Kategori")
                    .setMessage("Kategori \"" + cat + "\" akan dihapus beserta semua jadwal di dalamnya?")
                    .setPositiveButton("Hapus", new DialogClickListener(f, cat, 1))
                    .setNegativeButton("Batal", null)
                    .show();
        }
        // The long press is consumed even for "Semua", so it never falls through to a click.
        return true;
    }
}
