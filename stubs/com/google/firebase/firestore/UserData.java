// Stand-in for Firestore's UserData (its ParseAccumulator and ParseContext).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.FieldPath;

import com.google.firebase.firestore.model.mutation.FieldTransform;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class UserData {
    // source: 1 set, 2 merge set, 3 update, 4 argument, 5 array argument.
    public static class ParseAccumulator {
        public final int source;
        public final int kind;
        public final HashSet<FieldPath> fieldMask = new HashSet<>();
        public final ArrayList<FieldTransform> fieldTransforms = new ArrayList<>();

        public ParseAccumulator(int source, int kind) {
            this.source = source;
            this.kind = kind;
        }

        public ParseContext rootContext() {
            return new ParseContext(this, new FieldPath(Collections.emptyList()), false);
        }
    }

    public static class ParseContext {
        public final ParseAccumulator accumulator;
        public final FieldPath path;
        public final boolean arrayElement;

        public ParseContext(ParseAccumulator accumulator, FieldPath path, boolean arrayElement) {
            this.accumulator = accumulator;
            this.path = path;
            this.arrayElement = arrayElement;
        }

        public boolean isWrite() {
            int source = accumulator.source;
            return source == 1 || source == 2 || source == 3;
        }

        public void addToFieldMask(FieldPath fieldPath) {
            accumulator.fieldMask.add(fieldPath);
        }

        /**
         * The joined path is not validated here, while Firestore's child context checks it before
         * returning.
         */
        public ParseContext child(FieldPath fieldPath) {
            if (path == null) {
                return new ParseContext(accumulator, null, false);
            }
            ArrayList<String> segments = new ArrayList<>(path.segments);
            segments.addAll(fieldPath.segments);
            return new ParseContext(accumulator, new FieldPath(segments), false);
        }

        public void validateSegment(String segment) {
            if (segment.isEmpty()) {
                throw createError("Document fields must not be empty");
            }
            if (isWrite() && segment.startsWith("__") && segment.endsWith("__")) {
                throw createError("Document fields cannot begin and end with \"__\"");
            }
        }

        public RuntimeException createError(String reason) {
            String where = (path == null || path.isEmpty()) ? "" : " (found in field " + path + ")";
            return new IllegalArgumentException("Invalid data. " + reason + where);
        }
    }
}
