/*
 * Exercises a membership's details screens against the test backend: saving a note, deleting the
 * membership, and reaching the sender's document list. Each test starts with
 * OrganizationsTab.session(), whose client is kept to read the server's state back after the
 * screens act, and ends with OrganizationsTab.close(). Screens are driven by clicks and
 * Screens.idle(), and each screen that one starts is built by Robolectric from the Intent
 * Screens.waitFor returns. The static sendersDocuments helper takes any HomeActivity and walks
 * from it to the document list.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.feature.universe.documents.DocumentListActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A membership's details: its note, its documents, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class MembershipDetailsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Client returned by OrganizationsTab.session(), used to read memberships back from the server
     * after the UI has acted.
     */
    private DigiposteRestClient client;

    @Before
    public void start() throws Exception { client = OrganizationsTab.session(); }

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void noteIsSavedOnTheServerAndTheScreenCloses() throws Exception {
        MembershipDetailsNoteActivity note = Robolectric.buildActivity(MembershipDetailsNoteActivity.class,
            MembershipDetailsNoteActivity.Companion.createIntent(context, "membership-1", null, "WORK", "Atelier Durand", false)).setup().get();
        Screens.idle();
        ((EditText) note.findViewById(R.id.details_note_edit_text)).setText("Bulletins de paie");
        note.findViewById(R.id.save_details_note_button).performClick();
        Screens.idle();
        // Reads the note back from the server through the client, so the test passes only if the
        // save reached the backend, not just the form.
        assertEquals("Bulletins de paie", client.getMembership("membership-1").blockingGet().getNote());
        assertTrue(note.isFinishing());
    }

    @Test
    public void detailsShowTheSenderAndDeleteRemovesTheMembership() throws Exception {
        Screens.click(OrganizationsTab.home(), "Atelier Durand");
        MembershipDetailsActivity details = Robolectric.buildActivity(MembershipDetailsActivity.class,
            Screens.waitFor(MembershipDetailsActivity.class)).setup().get();
        Screens.idle();
        // The details screen, reached by clicking the sender's name on the home screen, must show
        // that name too.
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).contains("Atelier Durand"));
        // Deleting takes three steps: the menu item opens a bottom sheet, its logout entry opens a
        // confirmation AlertDialog, and only the positive button deletes. The idle between steps
        // lets each dialog appear before getLatestDialog reads it.
        shadowOf(details).clickMenuItem(R.id.menu_membership_details_delete);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.membership_details_bottom_dialog_logout).performClick();
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        List<String> ids = new ArrayList<>();
        // Identifiers come from the server's membership list, so the check covers the backend and
        // not only the screen.
        for (Membership m : client.getMemberships().blockingGet().getList()) ids.add(m.getIdentifier());
        assertTrue(ids.toString(), !ids.contains("membership-1"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void seeAllListsTheSendersDocuments() throws Exception {
        // The details list the sender's documents that the vault has stored: its folder first, as a user opens it.
        DocumentListActivity list = sendersDocuments(OrganizationsTab.home());
        assertTrue(Screens.texts(list).toString(), VaultTabTest.row(list, "paie-decembre.pdf") != null);
    }

    /** Atelier Durand's documents list, from home: its folder opened in the vault first, then its details' "Tout voir". */
    public static DocumentListActivity sendersDocuments(HomeActivity home) throws InterruptedException {
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        // The tab selected by menu_home_search shows the 'Bulletins de salaire' folder. Waiting
        // for its paie-decembre.pdf row makes sure the folder's contents have loaded before the
        // menu tab is selected.
        bar.setSelectedItemId(R.id.menu_home_search);
        // Each wait runs at most 20 idle rounds and stops as soon as its condition holds. If the
        // condition never holds, the click or lookup after the loop fails the test.
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Bulletins de salaire"); i++) Screens.idle();
        Screens.click(home, "Bulletins de salaire");
        for (int i = 0; i < 20 && VaultTabTest.row(home, "paie-decembre.pdf") == null; i++) Screens.idle();
        bar.setSelectedItemId(R.id.menu_home_menu);
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Atelier Durand"); i++) Screens.idle();
        Screens.click(home, "Atelier Durand");
        MembershipDetailsActivity details = Robolectric.buildActivity(MembershipDetailsActivity.class,
            Screens.waitFor(MembershipDetailsActivity.class)).setup().get();
        // The wait checks for the see-all view itself, because findViewById returns null until
        // that view is in the layout.
        for (int i = 0; i < 20 && details.findViewById(R.id.membership_details_documents_see_all) == null; i++) Screens.idle();
        details.findViewById(R.id.membership_details_documents_see_all).performClick();
        // The list is built from the Intent the see-all click started, and is returned once its
        // paie-decembre.pdf row appears or 20 rounds pass.
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class,
            Screens.waitFor(DocumentListActivity.class)).setup().get();
        for (int i = 0; i < 20 && VaultTabTest.row(list, "paie-decembre.pdf") == null; i++) Screens.idle();
        return list;
    }
}
