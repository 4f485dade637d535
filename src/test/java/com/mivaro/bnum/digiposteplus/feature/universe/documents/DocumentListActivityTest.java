/*
 * Tests that vault documents attached to a universe item reach its document list and the server.
 * The first test attaches one document from the item screen and another from the list's add
 * button, then reads the rows' content descriptions. The second test checks that a sender's list
 * offers no add button, then attaches documents to the employer item and polls the server until
 * the second one is held. addFromVault carries the shared flow: it taps an add button, chooses the
 * vault entry in the dialog, and feeds the picker a result holding a vault document id.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsTest;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import toothpick.Toothpick;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemLeftTwiceTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Vault documents added to an item, from the item's screen and from its document list, show in that list. */
@RunWith(RobolectricTestRunner.class)
public class DocumentListActivityTest {

    /**
     * Runs after each test so the session or server started by Screens is stopped.
     */
    @After public void stop() { Screens.stop(); }

    @Test
    public void documentsAddedFromTheVaultShowInTheItemsList() throws Exception {
        // Opens a session; the returned client is not needed in this test.
        Screens.session();
        Activity universe = Robolectric.buildActivity(UniverseActivity.class, UniverseActivity.Companion
            .createIntent(ApplicationProvider.getApplicationContext(), "cat-work", "Travail")).setup().get();
        Screens.idle();
        Screens.click(universe, "Atelier Durand");
        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, Screens.waitFor(UniverseItemActivity.class)).setup().get();
        Screens.idle();
        // "doc-1" and later "doc-2" are vault ids that the assertion below expects to show as
        // "facture-janvier.pdf" and "paie-decembre.pdf".
        addFromVault(item, R.id.membership_details_document_add_button, "doc-1");
        item.findViewById(R.id.membership_details_documents_see_all).performClick();
        Activity list = Robolectric.buildActivity(DocumentListActivity.class, Screens.waitFor(DocumentListActivity.class)).setup().get();
        Screens.idle();
        addFromVault(list, R.id.fab_add, "doc-2");
        RecyclerView rows = list.findViewById(R.id.document_list_recyclerview);
        List<String> shown = new ArrayList<>();
        // Only the RecyclerView's laid-out children are read. Children without a document
        // container are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.item_document_container);
            // A row's content description begins with the file name, which the startsWith checks
            // below rely on.
            if (row != null) shown.add(String.valueOf(row.getContentDescription()));
        }
        // Exactly two rows are expected, so a document shown twice also fails.
        assertEquals(shown.toString(), 2, shown.size());
        assertTrue(shown.toString(), shown.stream().anyMatch(row -> row.startsWith("facture-janvier.pdf"))
            && shown.stream().anyMatch(row -> row.startsWith("paie-decembre.pdf")));
    }

    @Test
    public void sendersListShowsItsDocumentAndAnItemsListAddsToTheServer() throws Exception {
        Screens.startServer();
        // The controller is kept so the home screen can be stopped and destroyed before the second
        // half.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        // The sender's document, once the vault has stored it (its folder opened), from the membership's "Tout voir".
        Activity senders = MembershipDetailsTest.sendersDocuments(controller.get());
        Screens.idle();
        // row returns null when no row names the file, and the message then lists every text on
        // screen.
        assertTrue(Screens.texts(senders).toString(), VaultTabTest.row(senders, "paie-decembre.pdf") != null);
        // The empty view is faded in and out (alpha) by the list's EmptyViewHelper: not shown means transparent.
        assertEquals(0f, senders.findViewById(R.id.document_list_empty_view).getAlpha(), 0f);
        // A sender's list has no item to add to (SENDER_DOCUMENTS hides the add button): no add button offered.
        ViewGroup page = (ViewGroup) senders.findViewById(R.id.document_list_recyclerview).getParent();
        // Any floating action button in the list's parent must be GONE. If there is none, the loop
        // asserts nothing.
        for (int i = 0; i < page.getChildCount(); i++)
            if (page.getChildAt(i) instanceof FloatingActionButton) assertEquals(View.GONE, page.getChildAt(i).getVisibility());
        // Ends the home screen's life cycle before the employer item's screens are built.
        controller.pause().stop().destroy();

        // The employer item's list, from its "Tout voir".
        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, UniverseItemLeftTwiceTest.employerItem()).setup().get();
        // Polls up to 20 idle passes until the item screen has its add button.
        for (int i = 0; i < 20 && item.findViewById(R.id.membership_details_document_add_button) == null; i++) Screens.idle();
        addFromVault(item, R.id.membership_details_document_add_button, "doc-1");
        // Polls up to 20 idle passes until the "see all" link is present before clicking it.
        for (int i = 0; i < 20 && item.findViewById(R.id.membership_details_documents_see_all) == null; i++) Screens.idle();
        item.findViewById(R.id.membership_details_documents_see_all).performClick();
        ActivityController<DocumentListActivity> list = Robolectric.buildActivity(DocumentListActivity.class, Screens.waitFor(DocumentListActivity.class)).setup();
        Screens.idle();
        list.get().findViewById(R.id.fab_add).performClick();
        // Taps the same R.id.S3 entry that addFromVault uses, here without its trailing idle, so
        // that the list can be stopped first.
        ShadowDialog.getLatestDialog().findViewById(R.id.S3).performClick();
        Intent pick = Screens.waitFor(ProcedureSelectDocumentActivity.class);
        // The list is left for the picker and comes back to the front with its pick, as on a device.
        list.pause().stop();
        // The result is delivered while the list is stopped, and the list is only started and
        // resumed afterwards.
        shadowOf(list.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("VAULT_DOCUMENT_ID_KEY", "doc-2"));
        list.start().resume();
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        List<String> held = new ArrayList<>();
        // Each pass idles, clears held and refetches the item's documents for "employer"/"job-1",
        // so held reflects only the latest fetch. The loop stops once "doc-2" is there or after 20
        // passes.
        for (int i = 0; i < 20 && !held.contains("doc-2"); i++) {
            Screens.idle();
            held.clear();
            for (Document d : client.getUniverseItemDocuments("employer", "job-1").blockingGet().getList()) held.add(d.getIdentifier());
        }
        assertTrue(held.toString(), held.contains("doc-2"));
        // The list itself must also show the newly added document.
        assertTrue(Screens.texts(list.get()).toString(), VaultTabTest.row(list.get(), "paie-decembre.pdf") != null);
    }

    /** The add button, the sheet's vault entry, and the vault document the picker hands back. */
    private static void addFromVault(Activity screen, int addButton, String documentId) throws Exception {
        // The dialog tapped next is the one this click opens, read as the latest dialog.
        screen.findViewById(addButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.S3).performClick();
        Intent pick = Screens.waitFor(ProcedureSelectDocumentActivity.class);
        // The extra key must match the one the screen reads back from the picker's result.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("VAULT_DOCUMENT_ID_KEY", documentId));
        // Lets the attachment finish before the caller reads the screen or the server.
        Screens.idle();
    }
}
