/*
 * Signs in against the test server and opens home on the vault tab. It reads doc-3, the document
 * behind the attestation.pdf row, through the DigiposteRestClient from the application's Toothpick
 * scope, and expects it to start as a favourite. It then clicks the favourite switch in that row's
 * actions sheet and polls the server until the favourite clears. tearDown closes the shared home
 * before stopping Screens.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import toothpick.Toothpick;

/** The favourite switch of a vault document's ⋮ sheet flips that document's favourite on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DocumentFavoriteFromSheetTest {

    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void sheetSwitchFlipsTheDocumentsFavourite() throws Exception {
        Screens.startServer();
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        assertTrue(client.getDocument("doc-3").blockingGet().getFavorite());

        // The switch starts checked, matching what the server holds for doc-3.
        SwitchCompat favourite = VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.E1);
        assertTrue(favourite.isChecked());
        favourite.performClick();
        // Idles up to twenty passes, stopping as soon as the server no longer reports doc-3 as a
        // favourite; the assertion below fails if it never clears.
        for (int i = 0; i < 20 && client.getDocument("doc-3").blockingGet().getFavorite(); i++) Screens.idle();

        assertFalse(client.getDocument("doc-3").blockingGet().getFavorite());
    }
}
