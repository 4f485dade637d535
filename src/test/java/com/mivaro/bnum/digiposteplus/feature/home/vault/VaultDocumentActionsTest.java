/*
 * Each test opens home on the vault tab for the session that setUp creates, opens a document row's
 * actions sheet and clicks one action. It then reads the outcome back, either from the server
 * through the shared client or from the queues of started activities and services. The move test
 * builds each folder picker by hand from the intent its parent started and dispatches their
 * results back up by hand. Services an action starts are taken from the started-services queue and
 * run through Robolectric, since nothing else runs them.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.print.IPrintManager;
import android.view.View;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadService;
import com.mivaro.bnum.digiposteplus.core.services.TransferDownloadService;
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity;
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowServiceManager;

/** A document row's actions sheet in the vault: to the trash, marked read, moved, offline (the offer, then an unlock code); what the server then holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultDocumentActionsTest {

    /**
     * Set by setUp from Screens.session; used to read server state after each action.
     */
    private DigiposteRestClient client;

    /**
     * The session comes first, so vault() can open home from a bare createIntent with no sign-in
     * step.
     */
    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    /** The actions sheet of the row of this file, as its menu button opens it. */
    private Dialog rowMenu(HomeActivity home, String filename) throws Exception {
        // The view found by its description can sit below the one that holds the menu button, so
        // parents are climbed until findViewById reaches the button.
        View row = VaultTabTest.row(home, filename);
        while (row.findViewById(R.id.item_document_menu) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_document_menu).performClick();
        Screens.idle();
        // Taken after a single idle pass, so the sheet must be shown by then.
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
        // The user-removal search lists the trashed documents; their identifiers are collected and
        // printed if the assertion fails.
        for (Document d : client.searchUserRemovalDocuments().blockingGet().getList()) trash.add(d.getIdentifier());
        assertTrue(trash.toString(), trash.contains("doc-3"));
    }

    @Test
    public void unreadDocumentIsMarkedRead() throws Exception {
        HomeActivity home = vault();
        // facture-janvier.pdf is reached through Factures, then Energie; the server holds it as
        // doc-1.
        Screens.click(home, "Factures");
        Screens.idle();
        Screens.click(home, "Energie");
        Screens.idle();
        rowMenu(home, "facture-janvier.pdf").findViewById(R.id.h1).performClick();
        Screens.idle();
        assertTrue(client.getDocument("doc-1").blockingGet().getRead());
    }

    @Test
    public void documentMovesIntoTheFolderPickedInside() throws Exception {
        HomeActivity home = vault();
        rowMenu(home, "attestation.pdf").findViewById(R.id.l1).performClick();
        // The move action starts a picker for result from home; Robolectric only records it, so
        // its intent and request code are read from the shadow.
        IntentForResult toRoot = shadowOf(home).getNextStartedActivityForResult();
        PickerFolderActivity root = Robolectric.buildActivity(PickerFolderActivity.class, toRoot.intent).setup().get();
        Screens.idle();
        Screens.click(root, "Factures");
        // Clicking Factures in the root picker starts the next picker for result, built by hand in
        // the same way.
        IntentForResult toBills = shadowOf(root).getNextStartedActivityForResult();
        PickerFolderActivity bills = Robolectric.buildActivity(PickerFolderActivity.class, toBills.intent).setup().get();
        Screens.idle();
        // Confirming sets the bills picker's result code and intent, which are read next.
        bills.findViewById(R.id.confirmButton).performClick();
        // Each picker hands the pick back to the screen that opened it, as the system does when it finishes.
        root.getActivityResultRegistry().dispatchResult(toBills.requestCode, shadowOf(bills).getResultCode(), shadowOf(bills).getResultIntent());
        // Order matters: root's result is read only after root has received the pick from bills.
        home.getActivityResultRegistry().dispatchResult(toRoot.requestCode, shadowOf(root).getResultCode(), shadowOf(root).getResultIntent());
        Screens.idle();

        // The server now files doc-3 under folder-bills, the folder confirmed in the second
        // picker.
        assertEquals("folder-bills", client.getDocument("doc-3").blockingGet().getFolderId());
    }

    @Test
    public void offlineAskedOnAFreeOfferLeadsToTheSubscription() throws Exception {
        HomeActivity home = vault();
        // With the seeded offer unchanged, the offline action leads to MustSubscribeActivity;
        // waitFor gives its intent, or null if it never starts.
        rowMenu(home, "attestation.pdf").findViewById(R.id.w7).performClick();
        assertTrue(Screens.waitFor(MustSubscribeActivity.class) != null);
    }

    @Test
    public void documentIsSavedForOfflineWithTheOfferAndAnUnlockCode() throws Exception {
        // The seed changes before the vault opens, so the profile that home loads carries the
        // offline ability.
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("hasOfflineModeAbility", true);
        HomeActivity home = vault();
        // PIN_CODE is saved as the unlock mode: the second condition this test sets for offline
        // saving.
        home.getUnlockHelper().saveUnlockMode(UnlockMode.PIN_CODE);
        rowMenu(home, "attestation.pdf").findViewById(R.id.l2).performClick();
        Intent save;
        // Other services started on the way are skipped until the OfflineDownloadService intent
        // comes up; it must be in the queue.
        do save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!save.getComponent().getClassName().equals(OfflineDownloadService.class.getName()));
        // The captured intent runs the service here: create, then startCommand with flags 0 and
        // startId 1.
        Robolectric.buildService(OfflineDownloadService.class, save).create().startCommand(0, 1);
        Screens.idle();
        // The confirmation string appears among home's texts only once the service's work has
        // reached the screen.
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains(home.getString(R.string.add_offline_confirmation_message)));

        // Without the network (no internet, server gone) the document opens from the saved copy.
        BackendServer.stop();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A capabilities object with nothing set replaces those of the active network.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Drains the services still queued, so the final check sees only those started by opening
        // the document.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
        // Tapping the row starts DocumentDetailsActivity; it is built by hand from the intent
        // waitFor returns.
        VaultTabTest.row(home, "attestation.pdf").performClick();
        DocumentDetailsActivity details = Robolectric.buildActivity(DocumentDetailsActivity.class,
            Screens.waitFor(DocumentDetailsActivity.class)).setup().get();
        Screens.idle();
        assertEquals(View.GONE, details.findViewById(R.id.document_detail_loading_view).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.document_detail_preview_pdf_view).getVisibility());
        // Preview shown, loader hidden and no service started: the document opened without a
        // download.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void printHandsTheDownloadedDocumentToThePrintService() throws Exception {
        // The system's print service: what it is handed to print (the job's name).
        List<String> jobs = new ArrayList<>();
        // A proxy stands in for the print manager's binder: print records args[0], the job name,
        // and every method returns null.
        ShadowServiceManager.addBinderService(Context.PRINT_SERVICE, IPrintManager.class, (IPrintManager) Proxy.newProxyInstance(
            IPrintManager.class.getClassLoader(), new Class<?>[]{IPrintManager.class}, (proxy, method, args) -> {
                if (method.getName().equals("print")) jobs.add((String) args[0]);
                return null;
            }));
        // The package manager reports printing as supported.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PRINTING, true);
        // The system prints only from an activity: home gets its own activity context, as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
        HomeActivity home;
        // The property is cleared in finally, even if opening the vault throws, so it only affects
        // building this home.
        try { home = vault(); } finally { System.clearProperty("robolectric.createActivityContexts"); }
        rowMenu(home, "attestation.pdf").findViewById(R.id.q1).performClick();
        Intent download;
        // The print action starts TransferDownloadService; the queue is searched for it as in the
        // offline test.
        do download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!download.getComponent().getClassName().equals(TransferDownloadService.class.getName()));
        Robolectric.buildService(TransferDownloadService.class, download).create().startCommand(0, 1);
        Screens.idle();
        Object pm = home.getSystemService(Context.PRINT_SERVICE);
        // Exactly one job, named with the print_printing_job_pre_name string, a space and the file
        // name, for example "<prefix> attestation.pdf".
        assertEquals(List.of(home.getString(R.string.print_printing_job_pre_name) + " attestation.pdf"), jobs);
    }
}
