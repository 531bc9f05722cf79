/*
 * Robolectric tests of the menu screen: the greeting filled from the signed-in user's Firestore
 * document, each button starting its own screen, the logout confirmation, and the live
 * announcement dialog driven by the content/realtime_announcement document. The helpers build the
 * activity, point at the announcement document and assemble its four fields. Each test writes to
 * Firestore and then calls idle(), because the screen's callbacks arrive on the main looper and
 * only run when it is drained. Accounts, idle() and the noon time zone come from ScreenTestBase.
 */
package com.lanletor.srienda2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MenuProgramTest extends ScreenTestBase {
    /**
     * setup() runs create, start and resume, so any listener the screen attaches in those steps is
     * already live when this returns.
     */
    static MenuProgram open() {
        return Robolectric.buildActivity(MenuProgram.class).setup().get();
    }

    static DocumentReference announcement() {
        return FirebaseFirestore.getInstance().collection("content").document("realtime_announcement");
    }

    /**
     * The keys are the fields the menu reads; passing null for message gives an incomplete
     * announcement, as the hidden-case test does.
     */
    static Map<String, Object> announce(Object active, String id, String title, String message) {
        Map<String, Object> data = new HashMap<>();
        data.put("active", active);
        data.put("announceId", id);
        data.put("title", title);
        data.put("message", message);
        return data;
    }

    @Test
    public void greetsTheUserAndEachButtonOpensItsScreen() {
        String uid = account("sri@enda.id", "rahasia1", true);
        Map<String, Object> user = new HashMap<>();
        user.put("name", "Sri");
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
        // Only create() runs at first, so the greeting can be checked before the user document has
        // been read; it stays at the bare greeting until then.
        ActivityController<MenuProgram> controller = Robolectric.buildActivity(MenuProgram.class).create();
        TextView greeting = controller.get().findViewById(R.id.nameUser);
        assertEquals("Hai", greeting.getText().toString());
        controller.start().resume();
        // The user document's read completes through the main looper, and only after idling is the
        // name from that document appended to the greeting.
        idle();
        assertEquals("Hai, Sri!", greeting.getText().toString());

        // The two arrays are parallel: clicking buttons[i] must start screens[i], so their order
        // has to stay in step.
        int[] buttons = {R.id.btn_biodata, R.id.btn_cerpen, R.id.btn_web, R.id.btn_kalkulator, R.id.btn_sosmed, R.id.btn_sp, R.id.btn_cv, R.id.btn_kontak};
        Class<?>[] screens = {datapribadi.class, ScrollingActivity.class, tampilanWeb.class, CalculatorAngka.class, medsos.class, StudentPlanner.class, MainAct.class, Masukan.class};
        for (int i = 0; i < buttons.length; i++) {
            controller.get().findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutAsksThenSignsOutAndOpensLoginAsANewTask() {
        account("sri@enda.id", "rahasia1", true);
        MenuProgram menu = open();
        menu.findViewById(R.id.btnLogout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yakin ingin keluar dari akun?", shadowOf(dialog).getMessage().toString());
        // The positive button leads to sign-out and navigation, and idling lets the Auth callback
        // finish before the checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // Both flags exactly, so the login screen starts in a fresh task and the menu cannot be
        // reached with Back.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void announcementShowsLiveAndOkClosesIt() {
        ActivityController<MenuProgram> controller = Robolectric.buildActivity(MenuProgram.class).setup();
        // With no announcement document yet, setup shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        announcement().set(announce(true, "a1", "Libur", "Kampus tutup"));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Libur", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Kampus tutup", ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        // Changing a single field produces a new snapshot, and the dialog then shows the new
        // title, proving the listener stays attached rather than reading once.
        announcement().update("title", "Ujian");
        idle();
        Dialog changed = ShadowDialog.getLatestDialog();
        assertEquals("Ujian", ((TextView) changed.findViewById(R.id.txtTitle)).getText().toString());
        changed.findViewById(R.id.btnOk).performClick();
        assertFalse(changed.isShowing());
        // Destroying the activity must detach the snapshot listener; an empty listener list shows
        // nothing is left registered.
        controller.destroy();
        assertTrue(FirebaseFirestore.getInstance().listeners.isEmpty());
    }

    @Test
    public void announcementStaysHiddenWhenInactiveIncompleteOrSeen() {
        // Three cases in turn: inactive, a null message, and an id already marked in the
        // announcement_seen preferences. One final check covers all three, since getLatestDialog
        // would return any dialog shown along the way.
        MenuProgram menu = open();
        announcement().set(announce(false, "a1", "Libur", "Kampus tutup"));
        idle();
        announcement().set(announce(true, "a1", "Libur", null));
        idle();
        // commit() writes synchronously, so the seen flag for a2 is stored before the a2 snapshot
        // arrives.
        menu.getSharedPreferences("announcement_seen", 0).edit().putBoolean("a2", true).commit();
        announcement().set(announce(true, "a2", "Libur", "Kampus tutup"));
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
