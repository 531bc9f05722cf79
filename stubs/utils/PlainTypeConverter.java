// Stand-in for Firestore's CustomClassMapper (to plain Java types).
package utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Blob;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.VectorValue;

public class PlainTypeConverter {
    public static Object convert(Object value, PathTrace path) {
        if (value instanceof Map) {
            LinkedHashMap<Object, Object> out = new LinkedHashMap<>();
            // Any key type is kept; CustomClassMapper requires String keys.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(entry.getKey(), convert(entry.getValue(), path));
            }
            return out;
        }
        if (value instanceof List) {
            ArrayList<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(convert(item, path));
            }
            return out;
        }
        // Arrays pass through; CustomClassMapper rejects them.
        if (value == null || value instanceof Number || value instanceof String || value instanceof Boolean
                || value instanceof Date || value instanceof Timestamp || value instanceof GeoPoint
                || value instanceof Blob || value instanceof DocumentReference || value instanceof VectorValue
                || value instanceof FieldValue || value.getClass().isArray()) {
            return value;
        }
        // A POJO becomes a map of its public fields.
        LinkedHashMap<Object, Object> bean = new LinkedHashMap<>();
        // Only public instance fields are read; CustomClassMapper also uses getters.
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    bean.put(field.getName(), convert(field.get(value), path));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return bean;
    }
}
