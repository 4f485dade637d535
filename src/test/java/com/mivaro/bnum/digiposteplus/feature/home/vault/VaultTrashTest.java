/*
 * Drives the vault's trash screen end to end on a tall Robolectric screen, checking each outcome
 * through a DigiposteRestClient. The first test seeds its document through the client from
 * Screens.session() and opens home directly. The second starts the server, signs in and takes the
 * client from the application's Toothpick scope. Both find rows by title through VaultTabTest
 * helpers, act on them through the latest dialog, and rely on tearDown to close home and stop
 * Screens.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import toothpick.Toothpick;

/** The vault's trash: a trashed document listed there and restored from its row's actions; the whole trash emptied, from the launcher, leaves its list empty. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultTrashTest {

    /**
     * Assigned inside each test rather than in a setup method, because the two tests obtain their
     * client in different ways.
     */
    private DigiposteRestClient client;

    /**
     * Runs after each test, pass or fail, closing home before stopping Screens.
     */
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void trashedDocumentIsRestoredFromTheTrash() throws Exception {
        client = Screens.session();
        Document trashed = new Document();
        trashed.setIdentifier("doc-3");
        // The upload sends a document carrying only the identifier doc-3. The test then expects it
        // in the trash under the title attestation.pdf and reads its location back by that
        // identifier.
        client.uploadMultiFile(new MultiFile(null, List.of(trashed))).blockingGet();
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        Screens.click(home, home.getString(R.string.common_trash));
        View row = null;
        // The lookup is retried up to 20 times with no idle pass between tries. If the row never
        // appears, row stays null when the climb below starts.
        for (int i = 0; i < 20 && row == null; i++) row = VaultTabTest.row(home, "attestation.pdf");
        while (row.findViewById(R.id.item_document_menu) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_document_menu).performClick();
        Screens.idle();
        // The latest dialog is the row's quick actions sheet; its restore item raises a
        // confirmation dialog, which is accepted next.
        ShadowDialog.getLatestDialog().findViewById(R.id.restore_action_item).performClick();
        Screens.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();

        // A restored document reports the location SAFE on the server.
        assertEquals("SAFE", client.getDocument("doc-3").blockingGet().getLocation());
    }

    @Test
    public void trashEmptiedAfterItsConfirmation() throws Exception {
        // From the launcher, Rx on its own threads: attestation.pdf to the trash beside the seeded releve.pdf.
        Screens.startServer();
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        // The application scope yields the client the app itself uses, so the counts below see
        // what the screens changed.
        client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.k1).performClick();
        // Waits, up to 20 idle passes, until getDocuments reports at least two entries; the same
        // call must report none once the trash is emptied.
        for (int i = 0; i < 20 && client.getDocuments().blockingGet().getList().size() < 2; i++) Screens.idle();
        Screens.click(home, home.getString(R.string.common_trash));
        // Plain retries of the lookup, at most 20, with no idle pass, until releve.pdf shows in
        // the trash list.
        for (int i = 0; i < 20 && VaultTabTest.row(home, "releve.pdf") == null; i++) { }
        assertNotNull(VaultTabTest.row(home, "attestation.pdf"));
        Screens.click(home, home.getString(R.string.vault_trash_clear_trash));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Up to 30 lookups while releve.pdf is still listed, giving the cleared list time to show.
        for (int i = 0; i < 30 && VaultTabTest.row(home, "releve.pdf") != null; i++) { }

        // After the confirmation the server reports no documents, and neither title remains on
        // screen.
        assertEquals(0, client.getDocuments().blockingGet().getList().size());
        assertNull(VaultTabTest.row(home, "releve.pdf"));
        assertNull(VaultTabTest.row(home, "attestation.pdf"));
    }
}
