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

/** The help tab's first display after a sign-in, with the app's Rx work on its real threads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HelpFirstDisplayTest {
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void firstDisplayShowsProceduresAdvicesTipsAndFaq() throws Exception {
        Screens.startServer();
        HomeActivity home = VaultTabTest.home(Screens.signIn().putExtra("SELECTED_TAB_INDEX_KEY", HomeMenu.HELP.ordinal()));
        for (String shown : new String[]{"Demenagement", "Classer ses factures", "Scanner un document", "Changer de mot de passe"}) {
            assertTrue(shown + " in " + Screens.texts(home), Screens.shows(home, shown));
        }
    }
}
