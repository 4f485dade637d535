/*
 * Checks the news tab that home opens on after signing in. It shows the server's news card,
 * reminder and timeline event, and the event's link opens its folder. A news card whose redirect
 * names a sender kind with no sender id starts no screen at all.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The news tab, the first tab of the signed-in home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsTabTest {
    /**
     * Home is closed through VaultTabTest and then Screens stopped, so nothing opened here carries
     * into the next test.
     */
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void newsTabShowsTheServersCardReminderAndEventThatOpensItsFolder() throws Exception {
        // The server must run before sign-in, since home loads the news from it.
        Screens.startServer();
        HomeActivity home = VaultTabTest.home(Screens.signIn());
        // The news card's title from the server.
        assertTrue(Screens.shows(home, "Vos factures"));
        // The reminder from the server appears on the news tab too.
        assertTrue(Screens.shows(home, "Payer la facture"));
        // The timeline event is found by its formatted date.
        assertTrue(Screens.shows(home, "Jan 15, 2026"));

        // The label is matched with its trailing spaces, as the screen shows it.
        Screens.click(home, "Voir les documents    ");
        // The event's link opens its folder, passing the folder id.
        assertEquals("folder-energy", Screens.waitFor(FolderActivity.class).getStringExtra("VAULT_FOLDER_ID_KEY"));
    }

    @Test
    public void newsCardLinkingToASenderKindWithoutItsIdOpensNothing() throws Exception {
        Screens.startServer();
        // Before signing in, the first card of the not_salaried segment in the served news file
        // gets a redirect that names the collected-sender kind but no sender id.
        BackendServer.seed().getAsJsonObject("static").getAsJsonObject("news/news_slider.json").getAsJsonObject("segments")
            .getAsJsonArray("not_salaried").get(0).getAsJsonObject().addProperty("urlRedirection", "digiposteplus://sender/collected");
        HomeActivity home = VaultTabTest.home(Screens.signIn());
        // Waits until the card is shown, so the tap below hits it.
        assertTrue(Screens.shows(home, "Vos factures"));
        // Drains every activity start recorded so far, so the only start that could be seen below
        // would come from the tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        Screens.click(home, "Vos factures");
        // Idle gives any start the tap might post a chance to happen before checking.
        Screens.idle();
        // Nothing was started: the redirect without an id leads nowhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
