package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.robolectric.RuntimeEnvironment;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vault tab of the signed-in home: the root folders and documents from the server, into a folder and back. */
@RunWith(RobolectricTestRunner.class)
public class VaultTabTest {

    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() { Screens.stop(); }

    /** The signed-in home opened on its vault tab, as the app's HomeActivity.createIntent(context, VAULT) does. */
    public static HomeActivity vaultTab(Intent home) throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
            home.putExtra("SELECTED_TAB_INDEX_KEY", HomeMenu.VAULT.ordinal())).setup().get();
        Screens.idle();
        Screens.idle();
        return activity;
    }

    @Test
    public void vaultListsRootFilesAndOpensAFolder() throws Exception {
        HomeActivity home = vaultTab(Screens.signIn());
        List<String> root = Screens.texts(home);
        assertTrue(root.toString(), root.contains("Factures") && root.contains("Attestation mutuelle"));
        assertFalse(root.toString(), root.contains("Energie"));

        Screens.click(home, "Factures");
        Screens.idle();
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Energie"));

        home.onBackPressed();
        Screens.idle();
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Attestation mutuelle"));
    }

    @Test
    public void serverDownLeavesTheEmptyVaultWithAnError() throws Exception {
        Screens.session();
        BackendServer.setMaintenance(true);
        HomeActivity home = vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        List<String> texts = Screens.texts(home);
        System.out.println("DOWN " + texts);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.vault_empty_message_title)));
        assertFalse(texts.toString(), texts.contains("Factures"));
    }
}
