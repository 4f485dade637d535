package com.mivaro.bnum.digiposteplus.feature.universe.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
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

    @After public void stop() { Screens.stop(); }

    @Test
    public void documentsAddedFromTheVaultShowInTheItemsList() throws Exception {
        Screens.session();
        Activity universe = Robolectric.buildActivity(UniverseActivity.class, UniverseActivity.Companion
            .createIntent(ApplicationProvider.getApplicationContext(), "cat-work", "Travail")).setup().get();
        Screens.idle();
        Screens.click(universe, "Atelier Durand");
        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, Screens.waitFor(UniverseItemActivity.class)).setup().get();
        Screens.idle();
        addFromVault(item, R.id.membership_details_document_add_button, "doc-1");
        item.findViewById(R.id.membership_details_documents_see_all).performClick();
        Activity list = Robolectric.buildActivity(DocumentListActivity.class, Screens.waitFor(DocumentListActivity.class)).setup().get();
        Screens.idle();
        addFromVault(list, R.id.add_button, "doc-2");
        RecyclerView rows = list.findViewById(R.id.document_list_recyclerview);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.item_document_container);
            if (row != null) shown.add(String.valueOf(row.getContentDescription()));
        }
        assertEquals(shown.toString(), 2, shown.size());
        assertTrue(shown.toString(), shown.stream().anyMatch(row -> row.startsWith("facture-janvier.pdf"))
            && shown.stream().anyMatch(row -> row.startsWith("paie-decembre.pdf")));
    }

    /** The add button, the sheet's vault entry, and the vault document the picker hands back. */
    private static void addFromVault(Activity screen, int addButton, String documentId) throws Exception {
        screen.findViewById(addButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.S3).performClick();
        Intent pick = Screens.waitFor(ProcedureSelectDocumentActivity.class);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("VAULT_DOCUMENT_ID_KEY", documentId));
        Screens.idle();
    }
}
