/*
 * Exercises a vault row's action sheet inside HomeActivity, using VaultTabTest helpers to sign in,
 * open the vault tab, find a row by file name and open its menu. A local server starts before each
 * test; home is closed and Screens stopped after. The first test pairs each entry id with its
 * expected label and checks that the entry shows only that text and fits within the screen height,
 * which the h2000dp qualifier makes tall. The second turns on offline ability in the seeded offer,
 * runs the offline download service by hand and reopens the sheet to read its switch.
 */
package com.mivaro.bnum.digiposteplus.feature.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadService;
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A vault row shows its document's name; its ⋮ sheet shows each entry on screen, with its label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DocumentMoreSheetTest {

    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void vaultRowShowsItsNameAndItsSheetLabelsEachEntry() throws Exception {
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        View row = VaultTabTest.row(home, "attestation.pdf");
        assertTrue(shown(row).toString(), shown(row).contains("attestation.pdf"));

        Dialog sheet = VaultTabTest.rowMenu(home, "attestation.pdf");
        // The seeded user's free offer, read document, shares told apart (the app's settings).
        int[] entries = {R.id.q2, R.id.k1, R.id.n1, R.id.o1, R.id.d1, R.id.j1, R.id.h1, R.id.l1, R.id.e1,
            R.id.q1, R.id.g1, R.id.p1, R.id.f1, R.id.w7};
        int[] labels = {0, R.string.bottom_menu_action_move_to_trash, R.string.onboarding_share_link_first_bubble_title,
            R.string.onboarding_share_contact_first_bubble_title, R.string.bottom_menu_action_rename,
            R.string.document_more_download, R.string.mark_as_unread, R.string.bottom_menu_action_move,
            R.string.document_detail_link_favorite, R.string.document_more_print, R.string.document_more_set_as_reference,
            R.string.vault_menu_info, R.string.common_send_to, R.string.activate_offline};
        // Height in pixels; an entry whose bottom edge passes it would not be on screen.
        int screen = home.getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < entries.length; i++) {
            View entry = sheet.findViewById(entries[i]);
            String label = labels[i] == 0 ? "attestation.pdf" : home.getString(labels[i]);
            // shown collects every visible text below the entry, so comparing with a one-item list
            // also fails when an entry shows any extra text.
            assertEquals(List.of(label), shown(entry));
            int[] at = new int[2];
            entry.getLocationOnScreen(at);
            // The message carries the position and height, so a failure tells how far the entry
            // lies off screen.
            assertTrue(label + " at " + at[1] + ", " + entry.getHeight() + " high",
                entry.isShown() && entry.getHeight() > 0 && at[1] + entry.getHeight() <= screen);
        }
    }

    @Test
    public void offlineSwitchTurnedOffTakesTheDocumentOutOfOffline() throws Exception {
        // Offline ability in the seeded offer and the PIN unlock mode are both set before the
        // sheet is opened.
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("hasOfflineModeAbility", true);
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        home.getUnlockHelper().saveUnlockMode(UnlockMode.PIN_CODE);
        VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.l2).performClick();
        Intent save;
        // Started services are taken off the queue one by one until the intent for
        // OfflineDownloadService.
        do save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!save.getComponent().getClassName().equals(OfflineDownloadService.class.getName()));
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given one start command with flags 0 and start id 1; idling then lets its
        // work finish.
        Robolectric.buildService(OfflineDownloadService.class, save).create().startCommand(0, 1);
        Screens.idle();
        // Each sheet is a new dialog: the last one is forgotten, so rowMenu waits for the new one.
        ShadowDialog.reset();
        Dialog saved = VaultTabTest.rowMenu(home, "attestation.pdf");
        assertTrue(((CompoundButton) saved.findViewById(R.id.l2)).isChecked());

        // Clicking the checked switch is expected to take the document out of offline; the sheet
        // reopened after the reset must show it unchecked.
        saved.findViewById(R.id.l2).performClick();
        Screens.idle();
        ShadowDialog.reset();
        assertFalse(((CompoundButton) VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.l2)).isChecked());
    }

    /** What a view shows a reader: its texts, or the description of a picture. */
    private static List<String> shown(View view) {
        List<String> shown = new ArrayList<>();
        // Returns before the recursion, so an invisible view hides all its children as well.
        if (view.getVisibility() != View.VISIBLE) return shown;
        // A TextView with empty text adds nothing and never adds its content description; only a
        // view that is neither a TextView nor a ViewGroup can add a description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) shown.add(((TextView) view).getText().toString());
        else if (!(view instanceof ViewGroup) && !(view instanceof TextView) && view.getContentDescription() != null)
            shown.add(view.getContentDescription().toString());
        // Children are read in order; for example a row holding a TextView "a.pdf" and an image
        // described as "star" gives ["a.pdf", "star"].
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown.addAll(shown(((ViewGroup) view).getChildAt(i)));
        return shown;
    }
}
