/*
 * Home screen showing today's date with live views of the user's pending tasks and today's
 * schedules. onCreateView binds the views and, only when a user is signed in, registers two
 * Firestore snapshot listeners. onDestroyView removes them, so each created view owns its own
 * pair.
 */
package app.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.lanletor.srienda2025.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.listeners2.SnapshotListener;

public class HomeFragment extends Fragment {

    public TextView dateText;
    public TextView upcomingTaskCount;
    public TextView upcomingScheduleCount;
    public TextView infoText;
    public TextView scheduleInfoText;
    public LinearLayout taskContainer;
    public LinearLayout scheduleContainer;
    public FirebaseFirestore firestore;
    /**
     * Set only when a user is signed in; otherwise no listeners are registered.
     */
    public String userId;
    public ListenerRegistration pendingTasksRegistration;
    public ListenerRegistration todayScheduleRegistration;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup container) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_beranda, container, false);

        // ===========================
        // VIEW BINDING
        // ===========================
        dateText = view.findViewById(R.id.tvTgl);
        upcomingTaskCount = view.findViewById(R.id.tvJmlTMendatang);
        upcomingScheduleCount = view.findViewById(R.id.tvJmlJMendatang);

        infoText = view.findViewById(R.id.tvInfo);
        scheduleInfoText = view.findViewById(R.id.tvInfoJadwal);

        taskContainer = view.findViewById(R.id.taskMiniContainer);
        scheduleContainer = view.findViewById(R.id.jadwalMiniContainer);

        // ===========================
        // FIREBASE
        // ===========================
        firestore = FirebaseFirestore.getInstance();

        // Without a signed-in user the view is returned with only its bindings done: no date text,
        // no listeners, and no registrations assigned.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) return view;
        userId = FirebaseAuth.getInstance().getCurrentUser().getUid();

        // ===========================
        // TANGGAL HARI INI
        // ===========================
        SimpleDateFormat sdf = new SimpleDateFormat(
                "EEEE, dd MMMM yyyy",
                new Locale("id")
        );
        // Uses full weekday and month names in Indonesian, a two-digit day and a four-digit year.
        dateText.setText(sdf.format(new Date()));

        // Start of today in the device time zone, passed to PendingTaskListener.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        // =====================================================
        // TASK AKAN DATANG
        // =====================================================
        pendingTasksRegistration = firestore.collection("users")
                .document(userId)
                .collection("tasks")
                .whereEqualTo("taskStat", "pending")
                .addSnapshotListener(
                        new PendingTaskListener(2, this, today));

        // =====================================================
        // JADWAL HARI INI
        // =====================================================
        final Date date = new Date();
        // dateFormat is a field initialised at construction, so it is ready here even though it is
        // declared below. The schedule match is exact string equality, so stored dates must use
        // the same yyyy-MM-dd form. The date is fixed when the view is created.
        String today1 = dateFormat.format(date); // yyyy-MM-dd

        todayScheduleRegistration = firestore.collection("users")
                .document(userId)
                .collection("schedule")
                .whereEqualTo("date", today1)
                .addSnapshotListener(new SnapshotListener(this, 1));

        return view;
    }

    // The listeners go with the view; a new view registers its own.
    @Override
    public void onDestroyView() {
        // Both registrations are set together after the signed-in check, so one null check covers
        // both.
        if (pendingTasksRegistration != null) {
            pendingTasksRegistration.remove();
            todayScheduleRegistration.remove();
        }
    }

    public final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
}
