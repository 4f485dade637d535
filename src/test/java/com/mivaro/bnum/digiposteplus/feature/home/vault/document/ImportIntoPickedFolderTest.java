/*
 * Follows one import from home's add button to the server: the file chooser's result, the
 * destination screen, two nested folder pickers, then the upload service. Robolectric records
 * started activities without launching them. Each screen is therefore found with next(), built
 * from its intent, and its result fed back by hand to the screen that asked for it. runUpload()
 * then runs the upload service directly, and the test polls the server's folder-bills listing
 * until the file appears.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.document.UploadDocumentService;
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import toothpick.Toothpick;

/** A file imported from home's add button into the folder picked on the destination screen lands in that folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ImportIntoPickedFolderTest {

    /**
     * Runs after each test, pass or fail, closing home before stopping Screens.
     */
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void documentImportedIntoAPickedFolderLandsThere() throws Exception {
        Screens.startServer();
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.add);
        ShadowDialog.getLatestDialog().findViewById(R.id.K3).performClick();
        File dir = Files.createTempDirectory("picked").toFile();
        File file = new File(dir, "quittance-mars.pdf");
        // A small file in a fresh temporary directory gives the import a PDF with a known name.
        Files.write(file.toPath(), "%PDF-1.4 quittance".getBytes("UTF-8"));
        IntentForResult files = next(home, Intent.ACTION_GET_CONTENT);
        // Hands the file's URI back to home, as the system chooser would return it.
        shadowOf(home).receiveResult(files.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // Once the file is chosen, home starts the destination screen for a result, and that
        // screen is built from the same intent.
        IntentForResult destination = next(home, SelectDocumentDestinationActivity.class.getName());
        SelectDocumentDestinationActivity screen = Robolectric.buildActivity(SelectDocumentDestinationActivity.class, destination.intent).setup().get();
        Screens.idle();
        screen.findViewById(R.id.document_destination).performClick();
        IntentForResult toRoot = next(screen, PickerFolderActivity.class.getName());
        PickerFolderActivity root = Robolectric.buildActivity(PickerFolderActivity.class, toRoot.intent).setup().get();
        // Up to 20 idle passes until the root picker lists Factures.
        for (int i = 0; i < 20 && !Screens.texts(root).contains("Factures"); i++) Screens.idle();
        Screens.click(root, "Factures");
        // Tapping Factures opens a nested picker for that folder.
        IntentForResult toBills = next(root, PickerFolderActivity.class.getName());
        PickerFolderActivity bills = Robolectric.buildActivity(PickerFolderActivity.class, toBills.intent).setup().get();
        Screens.idle();
        bills.findViewById(R.id.confirmButton).performClick();
        // Each picker hands the pick back to the screen that opened it, under the code it was opened with.
        root.getActivityResultRegistry().dispatchResult(toBills.requestCode, shadowOf(bills).getResultCode(), shadowOf(bills).getResultIntent());
        // The root picker then passes on its own result, which the destination screen must show as
        // the chosen folder.
        screen.getActivityResultRegistry().dispatchResult(toRoot.requestCode, shadowOf(root).getResultCode(), shadowOf(root).getResultIntent());
        assertTrue(Screens.texts(screen).toString(), Screens.shows(screen, "Factures"));
        screen.findViewById(R.id.bttn_validate).performClick();
        Screens.idle();
        // The destination's result returns to home under the intent home started it with;
        // runUpload below then expects the upload service among the started services.
        shadowOf(home).receiveResult(destination.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        runUpload();
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        List<String> titles = new ArrayList<>();
        // Each pass idles, then refetches the folder's titles and matches them by prefix, for at
        // most 20 passes.
        for (int i = 0; i < 20 && titles.stream().noneMatch(t -> t.startsWith("quittance-mars")); i++) {
            Screens.idle();
            titles.clear();
            for (Document d : client.getFolderDocuments("folder-bills").blockingGet().getList()) titles.add(d.getTitle());
        }
        // The collected titles serve as the failure message.
        assertTrue(titles.toString(), titles.stream().anyMatch(t -> t.startsWith("quittance-mars")));
    }

    /** Runs the upload that the import started, as the system runs the service. */
    public static void runUpload() {
        Intent upload;
        // Takes started services off the application's queue one by one, discarding the others,
        // until the upload service's intent comes up.
        do upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!UploadDocumentService.class.getName().equals(upload.getComponent().getClassName()));
        // Creates the service and calls onStartCommand with flags 0 and start id 1 directly, so
        // the upload runs on the test's own thread.
        Robolectric.buildService(UploadDocumentService.class, upload).create().startCommand(0, 1);
    }

    /** The next screen that this one started for a result, by its class or action. */
    private static IntentForResult next(Activity from, String screen) {
        IntentForResult next;
        // Each pop consumes an entry, so a screen skipped here can't be found by a later call.
        do next = shadowOf(from).getNextStartedActivityForResult();
        // A match is by action, as for ACTION_GET_CONTENT, or by component class name, as for the
        // picker screens; an intent with no component can only match by action.
        while (next != null && !screen.equals(next.intent.getAction())
            && (next.intent.getComponent() == null || !screen.equals(next.intent.getComponent().getClassName())));
        // Reached when the started screens run out without a match.
        if (next == null) throw new AssertionError("no " + screen + " started");
        return next;
    }
}
