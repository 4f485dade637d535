/*
 * Signs in on BackendServer and checks that home's news shows the received-documents timeline
 * event with the count the server gave, worded through the app's plural resource.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news;

import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A news event of received documents shows how many the server counted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsTimelineCountTest {
    /**
     * Home is closed, then Screens stopped, so the next test starts without this home.
     */
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void receivedDocumentsEventShowsTheServersCount() throws Exception {
        Screens.startServer();
        HomeActivity home = VaultTabTest.home(Screens.signIn());
        // The expected text is the plural for one document with 1 filled in, so it follows the
        // locale's quantity wording. On failure, the message lists every text shown.
        assertTrue(Screens.texts(home).toString(), Screens.shows(home, home.getResources().getQuantityString(R.plurals.timeline_event_document_synchronized, 1, 1)));
    }
}
