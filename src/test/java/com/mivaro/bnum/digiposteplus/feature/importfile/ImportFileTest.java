/*
 * Imports a PDF shared from another app through ImportFileActivity and checks that it reaches the
 * vault root. The share screen starts the destination screen, whose result is fed back by hand.
 * The upload service started after that is picked from the started services and run directly. The
 * test then checks the server's root listing, the success broadcast, and that the share screen is
 * finishing.
 */
package com.mivaro.bnum.digiposteplus.feature.importfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.document.UploadDocumentService;
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.SelectDocumentDestinationActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A file shared from another app: its destination screen, then the upload service puts it in the vault. */
@RunWith(RobolectricTestRunner.class)
public class ImportFileTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    /**
     * Only Screens is stopped here, because this test never opens home.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void sharedFileIsUploadedToTheVaultRoot() throws Exception {
        // createTempFile puts generated characters between avis and .pdf, so the uploaded title is
        // matched by prefix below.
        File file = File.createTempFile("avis", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 avis".getBytes("UTF-8"));
        // ACTION_SEND with a PDF type and the file's URI as EXTRA_STREAM, as another app would
        // share it; setup takes the screen through create, start and resume.
        ActivityController<ImportFileActivity> share = Robolectric.buildActivity(ImportFileActivity.class,
            new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))).setup();

        Intent destination = Screens.waitFor(SelectDocumentDestinationActivity.class);
        SelectDocumentDestinationActivity screen = Robolectric.buildActivity(SelectDocumentDestinationActivity.class, destination).setup().get();
        Screens.idle();
        // No folder is picked before validating, and the file is then expected in the root folder.
        screen.findViewById(R.id.bttn_validate).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The destination's result goes back to the share screen under the intent it was started
        // with.
        shadowOf(share.get()).receiveResult(destination, Activity.RESULT_OK, shadowOf(screen).getResultIntent());

        Application app = RuntimeEnvironment.getApplication();
        Intent upload;
        do upload = shadowOf(app).getNextStartedService();
        while (upload != null && !UploadDocumentService.class.getName().equals(upload.getComponent().getClassName()));
        assertNotNull(upload);
        // Calls onStartCommand with flags 0 and start id 1 directly, so the upload runs on the
        // test's thread.
        Robolectric.buildService(UploadDocumentService.class, upload).create().startCommand(0, 1);
        Screens.idle();

        List<String> titles = new ArrayList<>();
        // The root folder is listed with an empty identifier.
        for (Document d : client.getFolderDocuments("").blockingGet().getList()) titles.add(d.getTitle());
        assertTrue(titles.toString(), titles.stream().anyMatch(t -> t.startsWith("avis")));
        // The outcome is broadcast to this app only, and the share screen still gets it and closes.
        Intent outcome = shadowOf(app).getBroadcastIntents().stream()
            .filter(i -> UploadDocumentService.importSuccessfulAction.equals(i.getAction())).findFirst().get();
        assertEquals(app.getPackageName(), outcome.getPackage());
        assertTrue(share.get().isFinishing());
    }
}
