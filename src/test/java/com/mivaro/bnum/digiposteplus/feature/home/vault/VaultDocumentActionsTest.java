package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A document row's actions sheet in the vault: to the trash, marked read; what the server then holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultDocumentActionsTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    /** The actions sheet of the row of this file, as its menu button opens it. */
    private Dialog rowMenu(HomeActivity home, String filename) throws Exception {
        View row = VaultTabTest.row(home, filename);
        while (row.findViewById(R.id.item_document_menu) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_document_menu).performClick();
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private HomeActivity vault() throws Exception {
        return VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void documentGoesToTheTrash() throws Exception {
        HomeActivity home = vault();
        rowMenu(home, "attestation.pdf").findViewById(R.id.k1).performClick();
        Screens.idle();
        List<String> trash = new ArrayList<>();
        for (Document d : client.searchUserRemovalDocuments().blockingGet().getList()) trash.add(d.getIdentifier());
        assertTrue(trash.toString(), trash.contains("doc-3"));
    }

    @Test
    public void unreadDocumentIsMarkedRead() throws Exception {
        HomeActivity home = vault();
        Screens.click(home, "Factures");
        Screens.idle();
        Screens.click(home, "Energie");
        Screens.idle();
        rowMenu(home, "facture-janvier.pdf").findViewById(R.id.h1).performClick();
        Screens.idle();
        assertTrue(client.getDocument("doc-1").blockingGet().getRead());
    }
}
