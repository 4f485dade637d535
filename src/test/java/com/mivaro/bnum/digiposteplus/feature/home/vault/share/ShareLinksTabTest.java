/*
 * Checks two share flows, seeding through the client from Screens.session() and reading results
 * back through it. The first creates a share link holding doc-3, then finds it on the vault's
 * links tab and on its details screen. The second has a contact share a file through
 * BackendServer. It then walks the profile's shares screen, the contact's details and the copy
 * form, and expects a new copy owned by the user in the root folder. Each screen is built from the
 * intent the previous one started, with bounded polling while lists load.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import android.app.Activity;
import android.view.View;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSContact;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareDocumentIds;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.SharesActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.DetailShareContactActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.ShareCopyDocumentActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.links.ShareDetailLinksActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vault's links tab lists the user's share links from the server; a tapped one opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareLinksTabTest {

    private DigiposteRestClient client;

    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void linksTabListsTheShareAndOpensItsDetails() throws Exception {
        WSShareData data = new WSShareData(null);
        data.setTitle("Pour la banque");
        // The end date is 7 × 86_400_000 ms, one week ahead, computed as a long because of the L
        // literal.
        data.setEndDate(new java.util.Date(System.currentTimeMillis() + 7 * 86_400_000L));
        // The identifier of the new share names it in the next call; blockingAwait waits until the
        // document list update completes.
        String id = client.createShare(data).blockingGet().getIdentifier();
        client.updateShareDocuments(id, new WSShareDocumentIds(List.of("doc-3"))).blockingAwait();

        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        ((TabLayout) home.findViewById(R.id.vault_tab_layout)).getTabAt(1).select();
        // Polls, up to 20 idle passes, until the link's title is on screen.
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Pour la banque"); i++) Screens.idle();
        // The link's row counts the documents that the server lists with it.
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).stream().anyMatch(t -> t.endsWith("· 1 document")));
        Screens.click(home, "Pour la banque");
        // The details screen lists the link's documents, where attestation.pdf is doc-3's row.
        ShareDetailLinksActivity details = Robolectric.buildActivity(ShareDetailLinksActivity.class,
            Screens.waitFor(ShareDetailLinksActivity.class)).setup().get();
        for (int i = 0; i < 20 && VaultTabTest.row(details, "attestation.pdf") == null; i++) Screens.idle();
        assertNotNull(Screens.texts(details).toString(), VaultTabTest.row(details, "attestation.pdf"));
    }

    @Test
    public void documentReceivedFromAContactIsCopiedIntoTheVault() throws Exception {
        String contact = client.createContact(new WSContact("lea@example.org")).blockingGet().getId();
        // Returns the identifier of the received document, which is later used to tell the copy
        // apart from it.
        String received = BackendServer.shareFromContact(contact, "bulletin.pdf", "%PDF-1.4");

        // The profile's shares screen, on its contacts tab; the contact's details, on the received documents.
        Activity shares = Robolectric.buildActivity(SharesActivity.class,
            SharesActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((TabLayout) shares.findViewById(R.id.profile_share_tab_layout)).getTabAt(1).select();
        Screens.shows(shares, "lea@example.org");
        Screens.click(shares, "lea@example.org");
        Activity details = Robolectric.buildActivity(DetailShareContactActivity.class,
            Screens.waitFor(DetailShareContactActivity.class)).setup().get();
        ((TabLayout) details.findViewById(R.id.share_contact_tab_layout)).getTabAt(1).select();
        View row = null;
        // The lookup is assigned inside the condition, so row holds the match when polling stops,
        // or null after 20 idle passes.
        for (int i = 0; i < 20 && (row = VaultTabTest.row(details, "bulletin.pdf")) == null; i++) Screens.idle();
        assertNotNull(Screens.texts(details).toString(), row);
        while (row.findViewById(R.id.deleteLink) == null) row = (View) row.getParent();
        // Tapping deleteLink starts the copy form for a result, as the next two lines check.
        row.findViewById(R.id.deleteLink).performClick();

        IntentForResult copy = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(ShareCopyDocumentActivity.class.getName(), copy.intent.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(ShareCopyDocumentActivity.class, copy.intent).setup().get();
        Screens.idle();
        form.findViewById(R.id.btnSubmit).performClick();
        Screens.idle();

        // Submitting sets RESULT_OK on the form.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        boolean copied = false;
        // The root folder is listed with an empty identifier, and |= keeps the flag true once any
        // entry matches.
        for (Document d : client.getFolderDocuments("").blockingGet().getList())
            copied |= "bulletin.pdf".equals(d.getTitle()) && !received.equals(d.getIdentifier()) && d.getOwner();
        assertTrue(copied);
    }
}
