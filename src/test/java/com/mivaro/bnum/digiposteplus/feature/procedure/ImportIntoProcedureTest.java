/*
 * One Robolectric test starts the "Demenagement" procedure from the help tab, adds a file from the
 * device to it, then checks on the server that the procedure counts one provided asset. The file
 * goes through the add-document dialog, the system's ACTION_GET_CONTENT chooser and the
 * destination screen. Each result is handed back by hand with receiveResult, since Robolectric
 * only records the requests. The upload is then run and the server polled until the count moves.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.ImportIntoPickedFolderTest;
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.SelectDocumentDestinationActivity;
import java.io.File;
import java.nio.file.Files;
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

/** A file added from the phone to a started procedure is counted in that procedure. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ImportIntoProcedureTest {

    /**
     * Closes the home screen and stops the server after each test.
     */
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void fileAddedFromThePhoneIsCountedInTheProcedure() throws Exception {
        Screens.startServer();
        // SELECTED_TAB_INDEX_KEY makes home open on the HELP tab, where "Demenagement" is listed.
        HomeActivity home = VaultTabTest.home(Screens.signIn().putExtra("SELECTED_TAB_INDEX_KEY", HomeMenu.HELP.ordinal()));
        Screens.shows(home, "Demenagement");
        Screens.click(home, "Demenagement");
        // waitFor returns the intent the previous click started; building the activity from it
        // does what the system would do on launch.
        Activity start = Robolectric.buildActivity(ProcedureStartActivity.class, Screens.waitFor(ProcedureStartActivity.class)).setup().get();
        Screens.click(start, "Commencer");
        Activity details = Robolectric.buildActivity(ProcedureDetailsActivity.class, Screens.waitFor(ProcedureDetailsActivity.class)).setup().get();
        Screens.idle();

        Screens.click(details, details.getString(R.string.common_add_document));
        ShadowDialog.getLatestDialog().findViewById(R.id.R3).performClick();
        // A fresh temporary directory keeps the fixed file name "justificatif.pdf" from clashing
        // with other runs.
        File file = new File(Files.createTempDirectory("picked").toFile(), "justificatif.pdf");
        Files.write(file.toPath(), "%PDF-1.4 justificatif".getBytes("UTF-8"));
        // The first request for a result must be the system file chooser; its answer carries the
        // file's Uri.
        IntentForResult files = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, files.intent.getAction());
        shadowOf(details).receiveResult(files.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Once the file is received, the details screen asks for a destination folder, which is
        // the next recorded request.
        IntentForResult destination = shadowOf(details).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(SelectDocumentDestinationActivity.class, destination.intent).setup().get();
        Screens.idle();
        screen.findViewById(R.id.bttn_validate).performClick();
        // The destination screen's own result code and intent go back to the details, which then
        // has both the file and its folder.
        shadowOf(details).receiveResult(destination.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        ImportIntoPickedFolderTest.runUpload();
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        // Polls up to 20 times while the server still counts 0 provided assets, since the upload
        // finishes asynchronously.
        for (int i = 0; i < 20 && provided(client) == 0; i++) Screens.idle();

        assertEquals(1, provided(client));
    }

    /**
     * Reads the first started procedure only, which holds because this test starts exactly one.
     */
    private static int provided(DigiposteRestClient client) {
        return client.getProcedures().blockingGet().getStartedProcedures().get(0).getNbAssetsProvided();
    }
}
