/*
 * Shows a non-cancelable announcement dialog from the activity_pengumuman layout, filling its
 * title and message views with the constructor values and closing only through its OK button.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanletor.srienda2025.R;

public final class AnnouncementDialog extends Dialog {

    public final String title;
    public final String message;
    public final String footer;

    public AnnouncementDialog(Context context, String title, String message, String footer) {
        super(context);
        this.title = title;
        this.message = message;
        this.footer = footer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, otherwise they find no
        // views and the setText calls fail.
        setContentView(R.layout.activity_pengumuman);

        setCancelable(false); // user tidak bisa tekan back untuk menutup

        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtMessage = findViewById(R.id.txtMessage);
        Button btnOk = findViewById(R.id.btnOk);

        txtTitle.setText(title);
        txtMessage.setText(message);

        btnOk.setOnClickListener(v -> {
            dismiss();
        });
    }
}
