package com.mivaro.bnum.digiposteplus.feature.document.details;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A document tapped in the vault opens its details with its title. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDetailsTest {

    @Before public void setUp() throws Exception { Screens.session(); }
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void tappedDocumentOpensItsDetails() throws Exception {
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        Screens.click(home, "Attestation mutuelle");
        Intent details = Screens.waitFor(DocumentDetailsActivity.class);
        DocumentDetailsActivity screen = Robolectric.buildActivity(DocumentDetailsActivity.class, details).setup().get();
        Screens.idle();
        System.out.println(Screens.texts(screen));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Attestation mutuelle"));
    }
}
