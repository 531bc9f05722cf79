/*
 * Tests how user data is parsed into Firestore values. A map becomes a MapValue plus a field mask
 * and server timestamp transforms. Sentinels are accepted or refused by parse source and by
 * position, and unsupported input fails with a fixed message. root builds a fresh root context for
 * a source number, map keeps insertion order, and error returns the IllegalArgumentException
 * message.
 */
package app.firestore;

import static org.junit.Assert.*;
import static com.google.firebase.firestore.FieldValue.SERVER_TIMESTAMP_INSTANCE;
import com.google.firebase.firestore.FieldValue.DeleteFieldValue;
import com.google.firebase.firestore.UserData;
import com.google.firebase.firestore.model.DatabaseId;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import app.firestore.convert.*;
import com.google.protobuf.*;
import com.google.protobuf.Timestamp;
import java.util.*;
import model.*;
import org.junit.*;
import store.*;

public class ValueParsingTest {
    /**
     * The reader is bound to one database id. Each check gets a fresh context, because the
     * accumulator collects the mask and transforms during a parse.
     */
    final TaggedAdapter reader = new TaggedAdapter(new DatabaseId("srienda2025", "(default)"), 0);

    static UserData.ParseContext root(int source) {
        return new UserData.ParseAccumulator(source, 0).rootContext();
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    static String error(Runnable parse) {
        return assertThrows(IllegalArgumentException.class, parse::run).getMessage();
    }

    @Test
    public void aMapBecomesValuesFieldMaskAndServerTimestampTransform() {
        UserData.ParseContext ctx = root(1);
        // The Date of 1,500 ms becomes a Timestamp of 1 s and 500,000,000 ns, and the int 7 is
        // stored as the long 7.
        WriteBatchValues parsed = reader.wrapParsedData(map("task", "Essay", "n", 7, "deadlineAt", new Date(1_500),
                "tags", Arrays.asList("a", 2.5f, null), "meta", map("done", false), "createdAt", SERVER_TIMESTAMP_INSTANCE), ctx);

        Map<String, Value> fields = ((MapValue) parsed.value.value).fields;
        assertEquals("Essay", fields.get("task").value);
        assertEquals(7L, fields.get("n").value);
        Timestamp deadline = (Timestamp) fields.get("deadlineAt").value;
        assertEquals(1, deadline.seconds);
        assertEquals(500_000_000, deadline.nanos);
        List<Value> tags = ((ArrayValue) fields.get("tags").value).values;
        // Each array element keeps its own value kind, and that includes the null.
        assertEquals(Arrays.asList(6, 4, 1), Arrays.asList(tags.get(0).kind, tags.get(1).kind, tags.get(2).kind));
        assertEquals(false, ((MapValue) fields.get("meta").value).fields.get("done").value);
        // The server timestamp is taken out of the fields and kept instead as a transform on
        // createdAt.
        assertFalse(fields.containsKey("createdAt"));
        assertEquals(Arrays.asList("createdAt"), ctx.accumulator.fieldTransforms.get(0).path.segments);
        // The mask holds the five written leaf paths, task, n, deadlineAt, tags and meta.done, but
        // not createdAt.
        assertEquals(5, ctx.accumulator.fieldMask.size());
        assertTrue(ctx.accumulator.fieldMask.contains(new FieldPath(Arrays.asList("meta", "done"))));
    }

    @Test
    public void sentinelsAreCheckedByWhereTheyStand() {
        UserData.ParseContext merge = root(2);
        // Under source 2, delete() leaves no value in the map yet still adds gone to the field
        // mask.
        assertEquals(0, ((MapValue) reader.parseValue(map("gone", new DeleteFieldValue()), merge).value).fields.size());
        assertTrue(merge.accumulator.fieldMask.contains(new FieldPath(Arrays.asList("gone"))));

        // Source 1 refuses delete(), and source 3 accepts it only at the top level.
        // serverTimestamp() is refused inside arrays and at the root under source 4.
        assertEquals("Invalid data. FieldValue.delete() can only be used with update() and set() with SetOptions.merge() (found in field gone)",
                error(() -> reader.parseValue(map("gone", new DeleteFieldValue()), root(1))));
        assertEquals("Invalid data. FieldValue.delete() can only appear at the top level of your update data (found in field a.b)",
                error(() -> reader.parseValue(map("a", map("b", new DeleteFieldValue())), root(3))));
        assertEquals("Invalid data. FieldValue.serverTimestamp() is not currently supported inside arrays",
                error(() -> reader.parseValue(map("at", Collections.singletonList(SERVER_TIMESTAMP_INSTANCE)), root(1))));
        assertEquals("Invalid data. FieldValue.serverTimestamp() can only be used with set() and update()",
                error(() -> reader.parseValue(SERVER_TIMESTAMP_INSTANCE, root(4))));
    }

    @Test
    public void unsupportedInputIsRefusedWithItsMessage() {
        // Only a map or a POJO is accepted as root data. Arrays and strings are refused, as are
        // nested lists and plain Object field values.
        assertEquals("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array",
                error(() -> reader.wrapParsedData(new String[] {"x"}, root(1))));
        assertEquals("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: java.lang.String",
                error(() -> reader.wrapParsedData("x", root(1))));
        assertEquals("Invalid data. Nested arrays are not supported",
                error(() -> reader.parseValue(Arrays.asList(Arrays.asList(1)), root(1))));
        assertEquals("Invalid data. Unsupported type: java.lang.Object (found in field x)",
                error(() -> reader.parseUserValue(map("x", new Object()), root(1))));
    }
}
