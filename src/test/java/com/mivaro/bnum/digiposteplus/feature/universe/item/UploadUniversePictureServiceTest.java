/*
 * Chooses a picture for the employer item on its screen and follows it to the server. The test
 * writes a 40×30 PNG to the cache, opens the item from the "Travail" list, grants storage reading,
 * taps the picture's choose entry and answers the gallery with the file's URI. It then finds the
 * upload service's intent among the started services and runs that service by hand. Finally it
 * checks that the server marks the job as having a picture, serves an image at the item's picture
 * path, and that a success broadcast was sent.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.item;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteApiConfig;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.UploadPictureService;
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A picture chosen for an item on its screen is uploaded to the server, and the item screen is told. */
@RunWith(RobolectricTestRunner.class)
public class UploadUniversePictureServiceTest {

    @After public void stop() { Screens.stop(); }

    @Test
    public void pictureChosenOnTheItemIsUploadedForIt() throws Exception {
        // Client for the session, used afterwards to read the job's picture flag.
        DigiposteRestClient client = Screens.session();
        Application app = RuntimeEnvironment.getApplication();
        // Registers png in the test's MIME table so the chosen file's extension maps to image/png.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 ARGB bitmap, compressed losslessly; PNG ignores the quality of 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity universe = Robolectric.buildActivity(UniverseActivity.class,
            UniverseActivity.Companion.createIntent(app, "cat-work", "Travail")).setup().get();
        Screens.idle();
        Screens.click(universe, "Atelier Durand");
        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, Screens.waitFor(UniverseItemActivity.class)).setup().get();
        Screens.idle();
        // Granted before the tap, so choosing a picture raises no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        item.findViewById(R.id.universe_item_details_picture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_profile_picture).performClick();
        // the gallery answers with the chosen picture
        shadowOf(item).receiveResult(shadowOf(item).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
            new Intent().setData(Uri.fromFile(photo)));
        // the upload, among the services started so far (the analytics SDK starts its own)
        Intent upload;
        // Each call takes the next started service intent in order. Intents that do not name
        // UploadUniversePictureService are skipped.
        do upload = shadowOf(app).getNextStartedService();
        while (!upload.getComponent().getClassName().equals(UploadUniversePictureService.class.getName()));
        // The service is built, created and sent one start command by hand, with flags 0 and start
        // id 1.
        Robolectric.buildService(UploadUniversePictureService.class, upload).create().startCommand(0, 1);
        // Lets the upload's asynchronous work finish before the server is queried.
        Screens.idle();
        // Index 0 is the employer whose picture was just uploaded.
        assertTrue(client.getJobs().blockingGet().getEmployers().get(0).getPicture());
        // the server holds the picture itself: its answer to the item's picture path is an image
        HttpURLConnection held = (HttpURLConnection) new URL(ApiFactory.getServerUrl() + "api/v3/job/"
            + upload.getStringExtra("UNIVERSE_ITEM_ID_KEY") + "/picture").openConnection();
        // The request carries the app's stored token as a bearer Authorization header.
        held.setRequestProperty("Authorization", DigiposteApiConfig.INSTANCE.bearerAuth(TokenManager.INSTANCE.readDigiposteToken()));
        // ImageIO.read returns null when the body is not a decodable image, which fails the
        // assertion.
        assertNotNull(ImageIO.read(held.getInputStream()));
        // A broadcast with the picture service's success action must have been sent.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
            .anyMatch(i -> UploadPictureService.Companion.getSuccessAction().equals(i.getAction())));
    }
}
