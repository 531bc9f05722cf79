// Stand-in for Firebase Firestore's ViewSnapshot.
package j6;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentSet;
import java.util.ArrayList;

public class h0_2 {
    public final g0_2 a;
    public final DocumentSet b;
    public final DocumentSet c;
    public final ArrayList d;
    public final boolean e;
    public final ImmutableSortedSet f;
    public final boolean h;

    public h0_2(g0_2 a, DocumentSet b, DocumentSet c, ArrayList d, boolean e, ImmutableSortedSet f, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
    }
}
