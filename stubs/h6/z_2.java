// Stand-in for Firebase Firestore's QuerySnapshot.
package h6;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public class z_2 extends store.QueryResult {
    public final j6.h0_2 b;
    public final FirebaseFirestore c;
    public List d;
    public int e;

    public z_2(j6.h0_2 b, FirebaseFirestore c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public ArrayList<y_2> f() {
        ArrayList<y_2> documents = new ArrayList<>();
        for (Object element : this.b.b.b) {
            m6.l_2 document = (m6.l_2) element;
            documents.add(new y_2(this.c, document.a, document, this.b.e, this.b.f.a.f(document.a)));
        }
        return documents;
    }
}
