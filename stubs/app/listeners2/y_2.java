// Stand-in for Firebase Firestore's UserDataWriter (turns stored values into Java values).
package app.listeners2;

import c7.j1_2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class y_2 {
    public final Object a;

    public y_2(FirebaseFirestore a) {
        this.a = a;
    }

    public y_2(java.util.concurrent.atomic.AtomicReference a) {
        this.a = a;
    }

    public Object h(j1_2 value) {
        Object plain = value.a;
        if (plain instanceof Map) {
            HashMap<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                result.put((String) entry.getKey(), h((j1_2) entry.getValue()));
            }
            return result;
        }
        if (plain instanceof List) {
            ArrayList<Object> result = new ArrayList<>();
            for (Object item : (List<?>) plain) {
                result.add(h((j1_2) item));
            }
            return result;
        }
        return plain;
    }
}
