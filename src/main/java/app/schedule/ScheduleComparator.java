/*
 * Orders objects in one of two ways. Kind 0 sorts schedule documents by their "startTime" field,
 * parsed with the fragment's time format. Any other kind compares map entries by passing their
 * values to a wrapped comparator.
 */
package app.schedule;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import com.google.firebase.firestore.DocumentSnapshot;

final public class ScheduleComparator implements Comparator {
    /**
     * This is a ScheduleFragment when kind is 0, and a Comparator otherwise.
     */
    public final Object delegate;
    public final int kind;

    public ScheduleComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind){
            case 0:
                ScheduleFragment fragment = (ScheduleFragment) delegate;
                DocumentSnapshot s1 = (DocumentSnapshot)o1;
                DocumentSnapshot s2 = (DocumentSnapshot)o2;
                DateFormat timeFormat = fragment.timeFormat;
                int cmp = 0;
                try {
                    Date t1 = timeFormat.parse(s1.getString("startTime"));
                    Date t2 = timeFormat.parse(s2.getString("startTime"));
                    // Example: "08:30" sorts before "14:00". If parsing either time throws
                    // ParseException, the pair counts as equal and 0 is returned.
                    cmp = t1.compareTo(t2);
                } catch (ParseException ignored) {}
                return cmp;
            default:
                Comparator comparator = (Comparator) delegate;
                Map.Entry e1 = (Map.Entry) o1;
                Map.Entry e2 = (Map.Entry) o2;

                return comparator.compare(e1.getValue(), e2.getValue());
        }
    }
}
