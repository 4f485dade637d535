/*
 * Opens a membership's sender document list after sign-in, taps its "paie-decembre.pdf" row and
 * checks that the details screen built from the resulting intent shows that file name. The h2000dp
 * qualifier runs the test on a screen 2000dp tall.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsTest;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A row of a membership's "Tout voir" list opens the document's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SendersDocumentOpensTest {

    /**
     * Runs after each test so that what Screens started is stopped.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void tappedRowOpensTheDocumentsDetails() throws Exception {
        Screens.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().get();
        // MembershipDetailsTest.sendersDocuments goes from the home screen to the membership's
        // "Tout voir" list and returns that list screen.
        DocumentListActivity list = MembershipDetailsTest.sendersDocuments(home);
        VaultTabTest.row(list, "paie-decembre.pdf").performClick();
        // The tap must start the details screen; a null intent fails the next assertion.
        Intent details = Screens.waitFor(DocumentDetailsActivity.class);
        assertNotNull(details);
        DocumentDetailsActivity screen = Robolectric.buildActivity(DocumentDetailsActivity.class, details).setup().get();
        Screens.idle();
        // The message lists every text on the details screen when the file name is missing.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("paie-decembre.pdf"));
    }
}
