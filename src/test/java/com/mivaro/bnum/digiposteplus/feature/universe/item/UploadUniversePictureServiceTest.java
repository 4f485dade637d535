package com.mivaro.bnum.digiposteplus.feature.universe.item;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.webkit.MimeTypeMap;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.UploadPictureService;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A picture taken for an item is uploaded to the server, and the item screen is told. */
@RunWith(RobolectricTestRunner.class)
public class UploadUniversePictureServiceTest {

    @After public void stop() { Screens.stop(); }

    @Test
    public void cameraPictureIsUploadedForTheItem() throws Exception {
        DigiposteRestClient client = Screens.session();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildService(UploadUniversePictureService.class,
            UploadUniversePictureService.Companion.createIntent(app, photo.getPath(), UniverseType.JOB, "job-1", true, false))
            .create().startCommand(0, 1);
        Screens.idle();
        assertTrue(client.getJobs().blockingGet().getEmployers().get(0).getPicture());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
            .anyMatch(i -> UploadPictureService.Companion.getSuccessAction().equals(i.getAction())));
    }
}
