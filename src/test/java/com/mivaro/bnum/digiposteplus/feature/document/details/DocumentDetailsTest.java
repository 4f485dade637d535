/*
 * Opens a document's details from a tapped vault row and checks the screen the tap leads to. The
 * started intent is caught with Screens.waitFor and built into a DocumentDetailsActivity, whose
 * texts must include the file name. The download service that screen started is then found among
 * the queued started services and run by hand. The loading view going GONE afterwards shows the
 * preview's download has ended. Screens.session in setUp and closeHome plus Screens.stop in
 * tearDown bracket the test.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.services.TransferDownloadService;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A document tapped in the vault opens its details, which name its file and download its preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DocumentDetailsTest {

    @Before public void setUp() throws Exception { Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void tappedDocumentOpensItsDetailsAndPreview() throws Exception {
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        VaultTabTest.row(home, "attestation.pdf").performClick();
        // The tap only records a started intent; the details activity exists once it is built from
        // that intent here.
        Intent details = Screens.waitFor(DocumentDetailsActivity.class);
        DocumentDetailsActivity screen = Robolectric.buildActivity(DocumentDetailsActivity.class, details).setup().get();
        Screens.idle();
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("attestation.pdf"));

        // The preview's download runs in the download service that the screen started.
        Intent download;
        // Started services come back in order and others are skipped; if none is the download
        // service, the queue empties, getNextStartedService returns null and the loop fails on
        // null rather than spinning.
        do download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!download.getComponent().getClassName().equals(TransferDownloadService.class.getName()));
        Robolectric.buildService(TransferDownloadService.class, download).create().startCommand(0, 1);
        Screens.idle();
        assertEquals(View.GONE, screen.findViewById(R.id.document_detail_loading_view).getVisibility());
    }
}
