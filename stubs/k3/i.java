// Stand-in for an AndroidX multi-role class: a RecyclerView's AdapterHelper callback (b holds the RecyclerView), InputContentInfoCompat (b holds its InputContentInfoCompatApi25Impl) and ContentInfoCompat's API 31 builder.
package k3;

import java.util.ArrayList;

public class i implements androidx.core.view.ContentInfoCompat.BuilderCompat {
    public Object b;
    public final ArrayList<String> calls = new ArrayList<>();
    public android.view.ContentInfo.Builder platformBuilder;

    public i(Object b) {
        this.b = b;
    }

    public i(android.content.ClipData clip, int source) {
        this.platformBuilder = new android.view.ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(android.net.Uri linkUri) {
        platformBuilder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(android.os.Bundle extras) {
        platformBuilder.setExtras(extras);
    }

    @Override
    public android.view.ContentInfo build() {
        return platformBuilder.build();
    }

    public void p(androidx.recyclerview.widget.AdapterHelper.UpdateOp op) {
        calls.add("dispatch " + op.cmd + " " + op.positionStart + " " + op.itemCount);
    }

    public void u(int positionStart, int itemCount) {
        calls.add("update " + positionStart + " " + itemCount);
    }

    public void v(int positionStart, int itemCount) {
        calls.add("add " + positionStart + " " + itemCount);
    }

    public void w(int fromPosition, int toPosition) {
        calls.add("move " + fromPosition + " " + toPosition);
    }
}
