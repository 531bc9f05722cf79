/*
 * Tests each content screen by the route a user takes: open builds MenuProgram, clicks a menu
 * button, checks the started intent and launches the target activity with it. Screens that read
 * data get it from documents that seed writes into the content collection beforehand. open idles
 * the main looper so the loaded data is on screen before the assertions run. Results are read
 * through view text, Robolectric's record of started activities and the latest toast.
 */
package com.lanletor.srienda2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * The class check catches a button that starts the wrong screen before that screen is built.
     * Idling afterwards lets callbacks posted during setup, such as completed reads, run.
     */
    private <T extends Activity> T open(int button, Class<T> screen) {
        MenuProgram menu = Robolectric.buildActivity(MenuProgram.class).setup().get();
        menu.findViewById(button).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Fields come as name, value pairs, so an odd count fails with an index error on the missing
     * value. set replaces the whole document, which is how later seeds overwrite earlier ones.
     */
    private void seed(String document, Object... fields) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1]);
        }
        db.collection("content").document(document).set(data);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Searches the view and its descendants depth first for a TextView showing exactly the given
     * text, returning at the first match.
     */
    private static boolean shows(View view, String shown) {
        if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), shown)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void biodataShowsItsPage() {
        datapribadi page = open(R.id.btn_biodata, datapribadi.class);
        assertTrue(page.findViewById(R.id.main).isShown());
    }

    @Test
    public void shortStoryShowsTitleContentAndPublishedDate() {
        seed("cerpen", "title", "Senja di Kota", "content", "Pada suatu sore...",
                "publishedAt", new Date(1741176000000L));
        ScrollingActivity story = open(R.id.btn_cerpen, ScrollingActivity.class);
        assertEquals("Senja di Kota", story.getActionBar().getTitle().toString());
        assertEquals("Pada suatu sore...", text(story, R.id.txtContent));
        // The stored date is shown after a fixed prefix as day, month name and year.
        assertEquals("Dipublikasikan: 05 Maret 2025", text(story, R.id.txtPublishedAt));
        assertEquals(View.VISIBLE, story.contentWrapper.getVisibility());
    }

    @Test
    public void websiteLoadsTheLinkOrSaysWhyNot() {
        seed("link", "link_web", "https://lanletor.example/");
        tampilanWeb web = open(R.id.btn_web, tampilanWeb.class);
        assertEquals("https://lanletor.example/", shadowOf(web.webView).getLastLoadedUrl());

        // An empty link loads nothing and explains why in a toast. With the network disabled, the
        // read fails and a different toast appears.
        seed("link", "link_web", "");
        web = open(R.id.btn_web, tampilanWeb.class);
        assertNull(shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Link website belum diatur", ShadowToast.getTextOfLatestToast());

        db.disableNetwork();
        open(R.id.btn_web, tampilanWeb.class);
        assertEquals("Gagal memuat website", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculatorAveragesTheTypedNumbers() {
        CalculatorAngka calc = open(R.id.btn_kalkulator, CalculatorAngka.class);
        type(calc, R.id.inputAngka, "80, 90 75");
        calc.findViewById(R.id.btnHitung).performClick();
        // Commas and spaces both separate numbers: 80, 90 and 75 sum to 245, and 245 / 3 =
        // 81.666..., shown rounded to two decimals as 81.67.
        assertEquals("Rata-rata: 81.67", text(calc, R.id.txtHasil));
    }

    @Test
    public void calculatorAsksForNumbersInsteadOfAResult() {
        CalculatorAngka calc = open(R.id.btn_kalkulator, CalculatorAngka.class);
        // Input holding only separators counts as no numbers. A word among the numbers is named in
        // the error, and no result text is written.
        type(calc, R.id.inputAngka, " , ");
        calc.findViewById(R.id.btnHitung).performClick();
        assertEquals("Masukkan angka terlebih dahulu", ShadowToast.getTextOfLatestToast());
        type(calc, R.id.inputAngka, "80 delapan");
        calc.findViewById(R.id.btnHitung).performClick();
        assertEquals("Angka tidak valid: delapan", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(calc, R.id.txtHasil));
    }

    @Test
    public void socialMediaOpensEachLinkWithItsPrefix() {
        seed("link", "link_ig", "lanletor", "link_wa", "6281234", "link_tt", "lan.tt", "link_tg", "lantg");
        medsos links = open(R.id.btn_sosmed, medsos.class);
        int[] views = {R.id.link_ig, R.id.link_wa, R.id.link_tt, R.id.link_tg};
        String[] urls = {"https://instagram.com/lanletor", "https://wa.me/6281234",
                "https://www.tiktok.com/@lan.tt", "https://t.me/lantg"};
        // Each link view must start a VIEW intent whose data is the stored value placed after that
        // site's fixed prefix.
        for (int i = 0; i < views.length; i++) {
            links.findViewById(views[i]).performClick();
            Intent view = shadowOf(links).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }

    @Test
    public void socialMediaTellsOfAMissingLinkOrDocument() {
        seed("link", "link_ig", "lanletor");
        medsos links = open(R.id.btn_sosmed, medsos.class);
        links.findViewById(R.id.link_tg).performClick();
        // Only link_ig was seeded, so the link_tg view starts nothing and shows a toast instead.
        assertNull(shadowOf(links).getNextStartedActivity());
        assertEquals("Link belum tersedia", ShadowToast.getTextOfLatestToast());

        // With the document deleted, opening the screen reports the missing document rather than a
        // missing link.
        db.collection("content").document("link").delete();
        open(R.id.btn_sosmed, medsos.class);
        assertEquals("Document link tidak ditemukan!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cvPagesFollowTheBottomNavigationAndSetTheTitle() {
        MainAct cv = open(R.id.btn_cv, MainAct.class);
        ViewPager pager = cv.findViewById(R.id.viewPager);
        // The pager starts on the Profil page with its nav item selected and the title set to
        // match.
        assertEquals("Profil", cv.getActionBar().getTitle().toString());
        assertTrue(shows(pager, "Profil"));
        assertTrue(cv.findViewById(R.id.nav_profil).isSelected());

        cv.findViewById(R.id.nav_pendidikan).performClick();
        assertTrue(shows(pager, "Pendidikan") && !shows(pager, "Profil"));
        assertEquals("Pendidikan", cv.getActionBar().getTitle().toString());
        assertTrue(cv.findViewById(R.id.nav_pendidikan).isSelected());

        // Page 1 shows Pengalaman. Moving the pager directly, not through the nav, still updates
        // the title and moves the selection off the previous item.
        pager.setCurrentItem(1);
        assertEquals("Pengalaman", cv.getActionBar().getTitle().toString());
        assertTrue(cv.findViewById(R.id.nav_pengalaman).isSelected());
        assertTrue(!cv.findViewById(R.id.nav_pendidikan).isSelected());
    }

    @Test
    public void contactSendsTheMessageAndClearsTheForm() {
        Masukan form = open(R.id.btn_kontak, Masukan.class);
        type(form, R.id.inputNama, "Sri");
        type(form, R.id.inputEmail, "sri@example.com");
        type(form, R.id.inputPesan, "Aplikasinya bagus");
        form.findViewById(R.id.btnKirim).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Pesan anda berhasil dikirim!", ShadowToast.getTextOfLatestToast());
        // Joining the three fields checks that all of them were cleared after sending.
        assertEquals("", text(form, R.id.inputNama) + text(form, R.id.inputEmail) + text(form, R.id.inputPesan));
        boolean stored = false;
        // Scans every stored message and sets stored when one matches all three fields, so other
        // documents in the collection do not affect the result.
        for (DocumentSnapshot sent : ((QuerySnapshot) db.collection("masukan").get().getResult()).getDocuments()) {
            stored |= "Sri".equals(sent.getString("name")) && "sri@example.com".equals(sent.getString("email"))
                    && "Aplikasinya bagus".equals(sent.getString("message"));
        }
        assertTrue(stored);
    }
}
