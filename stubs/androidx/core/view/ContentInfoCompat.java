// Stand-in for AndroidX core's ContentInfoCompat (its Compat view and its builders, BuilderCompat31Impl over the platform builder).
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

    /**
     * Builds a platform ContentInfo, which needs API 31; AndroidX's pre-31 builder makes a
     * ContentInfoCompat without the platform class.
     */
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

    public static class BuilderCompat31Impl implements BuilderCompat {
        public final ContentInfo.Builder mPlatformBuilder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            this.mPlatformBuilder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            mPlatformBuilder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            mPlatformBuilder.setExtras(extras);
        }

        @Override
        public ContentInfo build() {
            return mPlatformBuilder.build();
        }
    }
}
