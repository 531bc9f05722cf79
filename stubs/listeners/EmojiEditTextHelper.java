// Stand-in for AndroidX emoji2's EmojiEditTextHelper (the EditText it helps).
package listeners;

import android.widget.EditText;

public class EmojiEditTextHelper {
    public final EditText editText;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
