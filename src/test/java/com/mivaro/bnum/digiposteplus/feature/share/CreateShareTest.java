/*
 * Checks that sending a share from a vault document's row menu creates that share on the backend.
 * The test opens home in the session's signed-in state, waits until the share page names
 * attestation.pdf, clicks send, and then asks the backend through the same client for its shares.
 */
package com.mivaro.bnum.digiposteplus.feature.share;

import static org.junit.Assert.assertEquals;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareAndDocuments;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A share link made from a vault document's actions: the server then holds a share of that document. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CreateShareTest {

    /**
     * The REST client of the signed-in session, used after the UI steps to read what the backend
     * now holds.
     */
    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void linkSentFromTheDocumentsActionsSharesIt() throws Exception {
        // Opened straight from the home intent, since setUp already signed in.
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.n1).performClick();
        CreateShareActivity share = Robolectric.buildActivity(CreateShareActivity.class,
            Screens.waitFor(CreateShareActivity.class)).setup().get();
        // The page names the document once it has it from the database.
        for (int i = 0; i < 20 && !Screens.texts(share).contains("attestation.pdf"); i++) Screens.idle();
        Screens.click(share, share.getString(R.string.common_send));
        Screens.idle();

        // Read straight from the backend: exactly one share must exist, and its first document's
        // identifier must be "doc-3".
        List<WSShareAndDocuments> shares = client.getSharesAndDocuments().blockingGet().getShareAndDocumentsList();
        assertEquals(1, shares.size());
        assertEquals("doc-3", shares.get(0).getDocuments().get(0).getIdentifier());
    }
}
