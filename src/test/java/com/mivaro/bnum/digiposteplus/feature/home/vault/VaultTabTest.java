package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.robolectric.RuntimeEnvironment;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.files.FileManager;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO;
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadService;
import com.mivaro.bnum.digiposteplus.feature.document.DocumentMoreModal;
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The vault tab of the signed-in home: the root folders and documents from the server, into a folder and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultTabTest {

    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() { closeHome(); Screens.stop(); }

    private static ActivityController<HomeActivity> home;

    /** Home as the app starts it with this intent (its tab fragments are shared by every home: closeHome ends it). */
    public static HomeActivity home(Intent intent) {
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        return home.get();
    }

    /** Home closed, as leaving it does. */
    public static void closeHome() {
        if (home != null) home.pause().stop().destroy();
        home = null;
    }

    /** The signed-in home opened on its vault tab, as the app's HomeActivity.createIntent(context, VAULT) does. */
    public static HomeActivity vaultTab(Intent intent) throws Exception {
        HomeActivity activity = home(intent.putExtra("SELECTED_TAB_INDEX_KEY", HomeMenu.VAULT.ordinal()));
        Screens.idle();
        Screens.idle();
        return activity;
    }

    /** The document row that a screen reader names by this file name (a row shows the name as its description). */
    public static View row(Activity activity, String filename) throws InterruptedException {
        Screens.idle();
        return find(activity.getWindow().getDecorView(), filename);
    }

    /** The actions sheet of the vault row of this file, as its ⋮ button opens it. */
    public static Dialog rowMenu(Activity activity, String filename) throws InterruptedException {
        View row = row(activity, filename);
        while (row.findViewById(R.id.item_document_menu) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_document_menu).performClick();
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof DocumentMoreModal); i++) Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static View find(View view, String filename) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getContentDescription() != null && view.getContentDescription().toString().startsWith(filename)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), filename);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void vaultListsRootFilesAndOpensAFolder() throws Exception {
        HomeActivity home = vaultTab(Screens.signIn());
        List<String> root = Screens.texts(home);
        assertTrue(root.toString(), root.contains("Factures") && row(home, "attestation.pdf") != null);
        assertFalse(root.toString(), root.contains("Energie"));

        Screens.click(home, "Factures");
        // The folder's contents come from the server: wait for them, at most ten seconds.
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Energie"); i++) Screens.idle();
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Energie"));

        home.onBackPressed();
        Screens.idle();
        assertNotNull(row(home, "attestation.pdf"));
    }

    @Test
    public void backFromAFolderOpenedThroughTheBottomBarShowsTheRoot() throws Exception {
        // Reached through the bottom bar, the folder's sort header sticks above the list: going back rebinds it there.
        Screens.session();
        HomeActivity home = home(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        Screens.idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_home_search);
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Bulletins de salaire"); i++) Screens.idle();
        Screens.click(home, "Bulletins de salaire");
        for (int i = 0; i < 20 && row(home, "paie-decembre.pdf") == null; i++) Screens.idle();
        home.onBackPressed();
        Screens.idle();
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Factures"));
    }

    @Test
    public void serverDownLeavesTheEmptyVaultWithAnError() throws Exception {
        Screens.session();
        BackendServer.setMaintenance(true);
        HomeActivity home = vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.vault_empty_message_title)));
        assertFalse(texts.toString(), texts.contains("Factures"));
        // The empty view is faded in and out (alpha) by the list's EmptyViewHelper: shown means opaque.
        assertEquals(1f, home.findViewById(R.id.vault_empty_view).getAlpha(), 0f);
    }

    /** The seeded documents that a vault shortcut lists, as its screen shows them; back to the vault after. */
    private static List<String> shortcut(HomeActivity vault, int title) throws Exception {
        Screens.click(vault, vault.getString(title));
        Intent intent = Screens.waitFor(FolderActivity.class);
        home.pause().stop();
        ActivityController<FolderActivity> list = Robolectric.buildActivity(FolderActivity.class, intent).setup();
        List<String> seeded = List.of("facture-janvier.pdf", "paie-decembre.pdf", "attestation.pdf", "releve.pdf");
        for (int i = 0; i < 20 && seeded.stream().allMatch(name -> find(list.get().getWindow().getDecorView(), name) == null); i++) Screens.idle();
        List<String> shown = new ArrayList<>();
        for (String name : seeded) if (row(list.get(), name) != null) shown.add(name);
        list.pause().stop().destroy();
        home.restart().resume();
        return shown;
    }

    @Test
    public void healthAndCertifiedShortcutsListTheDocumentsTheServerMarks() throws Exception {
        HomeActivity vault = vaultTab(Screens.signIn());
        // The server marks attestation.pdf as a health document and paie-decembre.pdf as certified.
        assertEquals(List.of("attestation.pdf"), shortcut(vault, R.string.common_health_documents));
        assertEquals(List.of("paie-decembre.pdf"), shortcut(vault, R.string.common_certified_documents));
    }

    @Test
    public void offlineDocumentKeepsItsSavedCopyWhenItsFolderOpensAgain() throws Exception {
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("hasOfflineModeAbility", true);
        HomeActivity home = vaultTab(Screens.signIn());
        Screens.click(home, "Factures");
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Energie"); i++) Screens.idle();
        Screens.click(home, "Energie");
        for (int i = 0; i < 20 && row(home, "facture-janvier.pdf") == null; i++) Screens.idle();
        home.getUnlockHelper().saveUnlockMode(UnlockMode.PIN_CODE);
        rowMenu(home, "facture-janvier.pdf").findViewById(R.id.l2).performClick();
        Intent save = null;
        for (int i = 0; i < 20 && (save == null || !save.getComponent().getClassName().equals(OfflineDownloadService.class.getName())); i++) {
            Screens.idle();
            save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(OfflineDownloadService.class, save).create().startCommand(0, 1);
        Document invoice = new FileDAO().getDocumentById("doc-1");
        for (int i = 0; i < 20 && !FileManager.Companion.getInstance().isEncryptedStored(invoice); i++) Screens.idle();
        assertTrue(FileManager.Companion.getInstance().isEncryptedStored(invoice));

        // Opened again, the folder stores its documents afresh, then the offline sync clears what is no longer offline.
        home.onBackPressed();
        Screens.idle();
        Screens.click(home, "Energie");
        for (int i = 0; i < 4; i++) Screens.idle();
        assertTrue(new FileDAO().getDocumentById("doc-1").getOfflineStatus() != null);
        assertTrue(FileManager.Companion.getInstance().isEncryptedStored(invoice));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shortcutsScrolledIntoViewCountAsShownAndATapAsATouch() throws Exception {
        HomeActivity vault = vaultTab(Screens.signIn());
        // The shortcuts row scrolled sideways: those that come into view are shown, not touched.
        ((RecyclerView) vault.findViewById(R.id.b9)).scrollBy(2000, 0);
        Screens.idle();
        assertTrue(Screens.sentHits().toString(), Screens.sentHits().stream().anyMatch(h -> h.contains("ati=PUB-[mise_en_avant]-[acces_rapide]")));
        assertFalse(Screens.sentHits().toString(), Screens.sentHits().stream().anyMatch(h -> h.contains("atc=PUB-[mise_en_avant]-[acces_rapide]")));
        Screens.click(vault, vault.getString(R.string.common_favorites));
        assertTrue(Screens.sentHits().toString(), Screens.sentHits().stream().anyMatch(h -> h.contains("atc=PUB-[mise_en_avant]-[acces_rapide]")));
    }
}
