package com.mivaro.bnum.digiposteplus.feature.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.services.TransferDownloadService;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A vault document opened from its ⋮ sheet is handed to another app as a content URI of the app's file provider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OpenFromSheetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception { freshProviderRoots(); Screens.startServer(); }
    @After public void tearDown() throws Exception { VaultTabTest.closeHome(); Screens.stop(); freshProviderRoots(); }

    /** The file provider keeps the folders it read for the life of the process; each test is a new app with its own. */
    private static void freshProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void openEntryHandsTheDocumentOnAsAContentUri() throws Exception {
        // A PDF reader on the device, for the app to hand the document to.
        ResolveInfo reader = new ResolveInfo();
        reader.activityInfo = new ActivityInfo();
        reader.activityInfo.packageName = "com.example.reader";
        reader.activityInfo.name = "com.example.reader.Open";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/pdf"), reader);
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.f1).performClick();
        Screens.idle();

        // The document's download runs in the download service that the sheet started.
        Intent download;
        do download = shadowOf(app).getNextStartedService();
        while (!download.getComponent().getClassName().equals(TransferDownloadService.class.getName()));
        Robolectric.buildService(TransferDownloadService.class, download).create().startCommand(0, 1);
        Intent chooser = null;
        for (int i = 0; i < 20 && chooser == null; i++) {
            Screens.idle();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser = next;
        }
        assertNotNull(Screens.texts(home).toString(), chooser);
        Uri handed = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", handed.getScheme());
        assertEquals("com.mivaro.bnum.digiposteplus.file_provider", handed.getAuthority());
        // What the other app reads through it is the document's PDF.
        try (InputStream in = app.getContentResolver().openInputStream(handed)) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }
}
