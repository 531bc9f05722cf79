// Stand-in for AndroidX core's ContentInfoCompat (its Compat view and its builders).
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoCompat {
    public interface Compat {
        ClipData getClip();

        int getFlags();

        int getSource();

        ContentInfo getContentInfo();
    }

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfo build();
    }

    public static class BuilderCompatImpl implements BuilderCompat {
        public ClipData mClip;
        public int mSource;
        public Uri linkUri;
        public Bundle extras;

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfo build() {
            return new ContentInfo.Builder(mClip, mSource).setLinkUri(linkUri).setExtras(extras).build();
        }
    }
}
