package com.mivaro.bnum.digiposteplus.feature.home.help;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help tab's first display after a sign-in, tapped from the news tab, with the app's Rx work on its real threads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HelpFirstDisplayTest {
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void firstDisplayShowsProceduresAdvicesTipsAndFaq() throws Exception {
        Screens.startServer();
        HomeActivity home = VaultTabTest.home(Screens.signIn());
        // The news tab that the sign-in lands on stores the help contents.
        for (int i = 0; i < 20 && (RealmExtensionsKt.queryAll(new HelpAdvices()).isEmpty()
            || RealmExtensionsKt.queryAll(new Procedure()).isEmpty()); i++) Screens.idle();
        Screens.idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_home_help);
        home.getSupportFragmentManager().executePendingTransactions();
        // The tab is resumed; the main looper held while its first reads post the stored rows and its
        // refreshes rewrite the same rows and end, posting no rows over them, before the looper runs.
        Thread.sleep(2000);
        for (String shown : new String[]{"Demenagement", "Classer ses factures", "Scanner un document", "Changer de mot de passe"}) {
            assertTrue(shown + " in " + Screens.texts(home), Screens.shows(home, shown));
        }
    }
}
