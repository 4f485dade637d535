package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A document row's actions sheet in the vault: to the trash, marked read; what the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class VaultDocumentActionsTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { Screens.stop(); }

    /** The actions sheet of the row that shows this title, as its menu button opens it. */
    private Dialog rowMenu(HomeActivity home, String title) throws Exception {
        View row = find(home.getWindow().getDecorView(), title);
        while (row.findViewById(R.id.item_document_menu) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_document_menu).performClick();
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private HomeActivity vault() throws Exception {
        return VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void documentGoesToTheTrash() throws Exception {
        HomeActivity home = vault();
        rowMenu(home, "Attestation mutuelle").findViewById(R.id.k1).performClick();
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
        rowMenu(home, "Facture electricite janvier").findViewById(R.id.h1).performClick();
        Screens.idle();
        assertTrue(client.getDocument("doc-1").blockingGet().getRead());
    }
}
