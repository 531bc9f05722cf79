// Stand-in for Firebase Firestore's UserDataWriter (turns stored values into Java values).
package com.google.firebase.firestore;

import c7.j1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataWriter {
    public final FirebaseFirestore firestore;

    public UserDataWriter(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public Object convertValue(j1_2 value) {
        Object plain = value.a;
        if (plain instanceof Map) {
            HashMap<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                result.put((String) entry.getKey(), convertValue((j1_2) entry.getValue()));
            }
            return result;
        }
        if (plain instanceof List) {
            ArrayList<Object> result = new ArrayList<>();
            for (Object item : (List<?>) plain) {
                result.add(convertValue((j1_2) item));
            }
            return result;
        }
        return plain;
    }
}
