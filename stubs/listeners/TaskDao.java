// Stand-in for AndroidX emoji2's EditText helper.
package listeners;

import android.widget.EditText;

public class TaskDao {
    public final EditText editText;

    public TaskDao(EditText editText) {
        this.editText = editText;
    }
}
