// Stand-in for Firebase Firestore's DocumentSnapshot.
package h6;

import com.google.firebase.firestore.FirebaseFirestore;

import c7.j1_2;
import store.TaskIdSource;

public class i extends app.store.ConfigSnapshot implements TaskIdSource {
    public final FirebaseFirestore a;
    public final m6.h b;
    public final m6.l_2 c;

    public i(FirebaseFirestore a, m6.h b, m6.l_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.firestore = a;
        this.key = new model.WriteKey();
        this.key.path = new model.CollectionPath(java.util.Arrays.asList(b.path.split("/")));
    }

    public static Object a(Object value, String field, Class type) {
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new RuntimeException(field + " holds no " + type.getSimpleName());
        }
        return value;
    }

    @Override
    public boolean exists() {
        return c();
    }

    @Override
    public String getString(String field) {
        return e(field);
    }

    public boolean c() {
        return this.c != null;
    }

    public boolean b(String field) {
        return this.c != null && this.c.e.f(l_2.a(field).a) != null;
    }

    public String d() {
        return this.b.id();
    }

    @Override
    public String getId() {
        return d();
    }

    public String e(String field) {
        Object value = null;
        if (this.c != null) {
            j1_2 raw = this.c.e.f(l_2.a(field).a);
            if (raw != null) {
                value = new app.listeners2.y_2(this.a).h(raw);
            }
        }
        return (String) a(value, field, String.class);
    }
}
