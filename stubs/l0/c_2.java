// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat (j() sets the link URI).
package l0;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface c_2 {
    void j(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
