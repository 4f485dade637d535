/*
 * Checks that a contact picked on the share page's contact tab stays picked when the page is
 * recreated while a contacts sync is still pending. A contact is created on the backend through
 * the app's REST client, the share page is opened from the attestation.pdf row's menu, and then
 * the page is recreated and the contact picked while holding the BackendServer class lock. The tag
 * count is checked both inside the lock and after the sync completes.
 */
package com.mivaro.bnum.digiposteplus.feature.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ContactFormObject;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSContact;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import toothpick.Toothpick;

/** The share page's contact tab, opened from a vault document's actions after the sign-in, with the app's real Rx threads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CreateShareContactTest {

    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    /**
     * Returns how many children the view group under that id holds; the test expects exactly one
     * once one contact is picked.
     */
    private static int tags(ActivityController<CreateShareActivity> page) {
        return ((ViewGroup) page.get().findViewById(R.id.C0)).getChildCount();
    }

    @Test
    public void contactPickedAfterThePageIsRecreatedStaysPickedWhenTheContactsSyncEnds() throws Exception {
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        // The REST client comes from the Toothpick scope opened on the application, and
        // blockingGet below waits until the backend holds the contact.
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        ContactFormObject form = new ContactFormObject();
        form.setFirstName("Louis");
        form.setLastName("Martin");
        form.setContactEmail("louis.martin@example.org");
        client.createContact(new WSContact(form)).blockingGet();
        VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.o1).performClick();
        ActivityController<CreateShareActivity> page = Robolectric.buildActivity(CreateShareActivity.class,
            Screens.waitFor(CreateShareActivity.class)).setup();
        // The contact created above must already be listed before the page is recreated.
        assertTrue(Screens.shows(page.get(), "louis.martin@example.org"));
        Screens.idle();
        // The server answers the recreated page's contacts sync only once the contact is picked.
        synchronized (BackendServer.class) {
            // recreate() destroys the activity and builds a new instance, which starts its own
            // contacts sync.
            page.recreate();
            assertTrue(Screens.shows(page.get(), "louis.martin@example.org"));
            page.get().findViewById(R.id.share_documents_contact_layout).performClick();
            Screens.idle();
            // Inside the lock, picking the contact must give exactly one tag.
            assertEquals(Screens.texts(page.get()).toString(), 1, tags(page));
        }
        // Once the lock is released the sync can answer; the idle rounds let it land, and the tag
        // count must still be 1.
        for (int i = 0; i < 6; i++) Screens.idle();
        assertEquals(Screens.texts(page.get()).toString(), 1, tags(page));
    }
}
