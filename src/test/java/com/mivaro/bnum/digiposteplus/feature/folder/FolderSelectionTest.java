/*
 * Opens the latest-documents folder screen from the vault, with the seed changed so that it holds
 * two documents. It then switches that screen to select mode and checks what selecting does. Rows
 * are found by walking the view tree for document-row containers, not by asking the adapter. Both
 * polling loops give the screen up to 20 idle rounds before asserting. Each test starts its own
 * server in folderInSelectMode, and tearDown closes home and stops it.
 */
package com.mivaro.bnum.digiposteplus.feature.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A folder screen ("Derniers ajouts" from the vault): two documents selected bring up the bottom menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FolderSelectionTest {

    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void selectingTwoDocumentsShowsTheBottomMenu() throws Exception {
        List<View> rows = new ArrayList<>();
        FolderActivity folder = folderInSelectMode(rows);
        rows.get(0).performClick();
        rows.get(1).performClick();
        View sheet = folder.findViewById(R.id.digiposteBottomMenu);
        // The sheet moves to expanded over time, so its state is polled rather than read once.
        for (int i = 0; i < 20 && BottomSheetBehavior.from(sheet).getState() != BottomSheetBehavior.STATE_EXPANDED; i++) Screens.idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        View parent = (View) sheet.getParent();
        // Expanded alone is not enough: the sheet must also be shown and lie within its parent's
        // height, that is, on screen.
        assertTrue(sheet.isShown() && sheet.getTop() < parent.getHeight() && sheet.getBottom() <= parent.getHeight());
    }

    @Test
    public void selectAllChecksEveryDocumentRow() throws Exception {
        List<View> rows = new ArrayList<>();
        FolderActivity folder = folderInSelectMode(rows);
        Screens.click(folder, folder.getString(R.string.select_all));
        Screens.idle();
        // After select all, rows are collected again so the check reads the views shown now, not
        // the ones found before.
        rows.clear();
        collect(folder.findViewById(R.id.simple_fragment_container), rows);
        assertEquals(2, rows.size());
        for (View row : rows) assertTrue(((CompoundButton) row.findViewById(R.id.item_document_selector)).isChecked());
    }

    /**
     * The latest documents' folder screen ("Derniers ajouts" from the vault) in select mode, with its two document
     * rows put in rows.
     */
    private static FolderActivity folderInSelectMode(List<View> rows) throws Exception {
        Screens.startServer();
        // A second document beside the root's own (facture-janvier.pdf moved out of its folder), so that the
        // latest documents count two.
        JsonArray documents = BackendServer.seed().getAsJsonArray("documents");
        // The first document takes the third one's folder_id; this is done before signIn, ahead of
        // any screen that lists documents.
        documents.get(0).getAsJsonObject().add("folder_id", documents.get(2).getAsJsonObject().get("folder_id"));
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        Screens.click(home, home.getString(R.string.vault_header_last_added));
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class, Screens.waitFor(FolderActivity.class)).setup().get();
        // The rows arrive over several idle rounds, so they are re-collected each round, with the
        // list cleared first so no row is counted twice, until two show or 20 rounds pass.
        for (int i = 0; i < 20 && rows.size() < 2; i++) { Screens.idle(); rows.clear(); collect(folder.findViewById(R.id.simple_fragment_container), rows); }
        Screens.click(folder, folder.getString(R.string.vault_document_list_select));
        return folder;
    }

    /** The document rows (each named for screen readers by its file) that the list shows. */
    private static void collect(View view, List<View> rows) {
        // The walk goes on into a matched view's children, so a row nested inside a row would be
        // added too.
        if (view.getId() == R.id.item_document_container) rows.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), rows);
    }
}
