package com.solvanor.digiposte.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.geniusscansdk.core.GeniusScanSDK;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.util.PermissionUtils;
import com.mivaro.bnum.digiposteplus.feature.document.UploadDocumentService;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.SelectDocumentDestinationActivity;
import com.solvanor.digiposte.scanner.common.DocumentManager;
import com.solvanor.digiposte.scanner.edition.EditionActivity;
import com.solvanor.digiposte.scanner.input.ImageInputActivity;
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivity;
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivityTest;
import com.thegrizzlylabs.geniusscan.sdk.camera.CameraManager;
import android.os.Environment;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A scan from the vault's add sheet: camera, corners, document, then its destination and the upload to the vault. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToVaultTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception {
        client = Screens.session();
        GeniusScanSDK.setTestLicence(true);
        DocumentManager.INSTANCE.getPages().clear();
        QuadrangleValidationActivityTest.picasso();
    }

    @After public void tearDown() {
        VaultTabTest.closeHome();
        GeniusScanSDK.setTestLicence(false);
        Screens.stop();
    }

    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        Intent intent = Screens.waitFor(screen);
        assertNotNull(screen.getSimpleName() + " not opened", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void scannedPageIsUploadedToTheVault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.Companion.getCAMERA_STORAGE_PERMISSIONS());
        PrefHelper.Companion.setUserAskedGeolocatedPhoto(true);
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(app));
        home.findViewById(com.mivaro.bnum.digiposteplus.R.id.add).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.mivaro.bnum.digiposteplus.R.id.y9).performClick(); // "Scanner"

        ImageInputActivity camera = open(ImageInputActivity.class);
        camera.findViewById(R.id.shutter_button).performClick();
        QuadrangleValidationActivity corners = open(QuadrangleValidationActivity.class);
        shadowOf(corners).clickMenuItem(R.id.action_save);
        EditionActivity edition = open(EditionActivity.class);
        shadowOf(edition).clickMenuItem(R.id.h);

        SelectDocumentDestinationActivity destination = open(SelectDocumentDestinationActivity.class);
        destination.findViewById(com.mivaro.bnum.digiposteplus.R.id.bttn_validate).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(destination).getResultCode());
        shadowOf(home).receiveResult(destination.getIntent(), Activity.RESULT_OK, shadowOf(destination).getResultIntent());

        Intent upload;
        do upload = shadowOf(app).getNextStartedService();
        while (upload != null && !UploadDocumentService.class.getName().equals(upload.getComponent().getClassName()));
        assertNotNull(upload);
        Robolectric.buildService(UploadDocumentService.class, upload).create().startCommand(0, 1);
        Screens.idle();

        File page = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "1.jpg"); // the page the scanner handed back
        Document scan = null;
        for (Document d : client.getFolderDocuments("").blockingGet().getList())
            if (d.getTitle().equals(new SimpleDateFormat("yyyyMMdd").format(new Date()))) scan = d;
        assertNotNull(scan);
        assertEquals(page.length(), scan.getSize());
    }
}
