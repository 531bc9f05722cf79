/*
 * Handles the result of loading a settings DocumentSnapshot for tampilanWeb: a non-empty link_web
 * field is loaded into its WebView, otherwise a toast reports it, and a failed load shows an error
 * toast.
 */
package app.listeners2;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.lanletor.srienda2025.tampilanWeb;

public final class WebLoadListener implements OnSuccessListener<DocumentSnapshot>, OnFailureListener {
    public final tampilanWeb web;

    public WebLoadListener(tampilanWeb web) {
        this.web = web;
    }

    @Override
    public void onSuccess(DocumentSnapshot settings) {
        tampilanWeb web = this.web;
        // A document that does not exist does nothing: no page loads and no toast appears.
        if (settings.exists()) {
            String link = settings.getString("link_web");
            if (link != null && !link.isEmpty()) {
                web.webView.loadUrl(link);
                return;
            }
            Toast.makeText(web, "Link website belum diatur", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(this.web, "Gagal memuat website", Toast.LENGTH_SHORT).show();
    }
}
