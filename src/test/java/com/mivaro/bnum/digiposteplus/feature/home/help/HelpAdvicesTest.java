/*
 * Starts the server, signs in and opens home directly on the help tab, then requires one advice
 * title from each source to be shown. Only that both are present is checked, not their order.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help;

import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help tab lists the advices of both sources, the help contents and the blog, most recent first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HelpAdvicesTest {
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void helpTabListsTwoAdvices() throws Exception {
        Screens.startServer();
        HomeActivity home = VaultTabTest.home(Screens.signIn().putExtra("SELECTED_TAB_INDEX_KEY", HomeMenu.HELP.ordinal()));
        assertTrue(Screens.shows(home, "Classer ses factures"));
        // The screen's texts are the message, so a failure shows what the tab listed instead.
        assertTrue(Screens.texts(home).toString(), Screens.shows(home, "Nommer ses documents"));
    }
}
