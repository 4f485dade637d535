/*
 * Holds three tests on SharesActivity. The first needs no server or sign-in: it checks both tabs'
 * titles and that selecting the second tab moves the pager. The second creates a contact, shares a
 * document with it, opens the contact from the contacts tab and unshares the document, then checks
 * the server's list is empty. The third creates two links, navigates home, profile and shares with
 * each screen below stopped, and reads each link's document count from the text after its title.
 * Several steps poll Screens.idle up to 20 times before asserting.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ContactFormObject;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareDocumentIds;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSContact;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareDocumentIds;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.DetailShareContactActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import toothpick.Toothpick;

/** The shares screen: its links tab and its contacts tab; a contact that documents are shared with opens its details. */
@RunWith(RobolectricTestRunner.class)
public class SharesTest {

    @After public void stop() { Screens.stop(); }

    @Test
    public void sharesShowLinksThenContacts() {
        SharesActivity shares = Robolectric.buildActivity(SharesActivity.class).setup().get();
        // This test never calls Screens, so it idles the main looper directly, letting the pager
        // and tabs settle before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = shares.findViewById(R.id.profile_share_tab_layout);
        ViewPager pager = shares.findViewById(R.id.profile_share_view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(shares.getString(R.string.profile_shares_links_title), pager.getAdapter().getPageTitle(0));
        assertEquals(shares.getString(R.string.profile_shares_contacts_title), pager.getAdapter().getPageTitle(1));
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void sharedContactOpensItsDetails() throws Exception {
        DigiposteRestClient client = Screens.session();
        ContactFormObject form = new ContactFormObject();
        form.setFirstName("Louis");
        form.setLastName("Martin");
        form.setContactEmail("louis.martin@example.org");
        // The id from the server's reply is needed both for the share below and for the final
        // check.
        String id = client.createContact(new WSContact(form)).blockingGet().getId();
        client.addContactShareDocuments(id, new ShareDocumentIds(List.of("doc-3"))).blockingAwait();

        SharesActivity shares = Robolectric.buildActivity(SharesActivity.class).setup().get();
        ((TabLayout) shares.findViewById(R.id.profile_share_tab_layout)).getTabAt(1).select();
        // Polls until the contact's address appears; the cap of 20 turns keeps a missing contact
        // from looping forever.
        for (int i = 0; i < 20 && !Screens.texts(shares).contains("louis.martin@example.org"); i++) Screens.idle();
        Screens.click(shares, "louis.martin@example.org"); // a contact just invited shows its address, waiting
        DetailShareContactActivity details = Robolectric.buildActivity(DetailShareContactActivity.class,
            Screens.waitFor(DetailShareContactActivity.class)).setup().get();
        for (int i = 0; i < 20 && VaultTabTest.row(details, "attestation.pdf") == null; i++) Screens.idle();
        assertNotNull(Screens.texts(details).toString(), VaultTabTest.row(details, "attestation.pdf"));

        // The row's close icon, once confirmed, stops sharing the document with the contact.
        View row = VaultTabTest.row(details, "attestation.pdf");
        while (row.findViewById(R.id.deleteLink) == null) row = (View) row.getParent();
        // row is now the nearest ancestor holding the delete icon, found by climbing parents from
        // the view VaultTabTest.row returned.
        row.findViewById(R.id.deleteLink).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Reads the contact's documents from the server; an empty list means doc-3 is no longer
        // shared.
        assertTrue(client.getContactDocuments(id).blockingGet().getList().isEmpty());
    }

    /** A link with these documents, as the share screen makes it on the server. */
    private static void link(DigiposteRestClient client, String title, String... documents) {
        WSShareData data = new WSShareData(null);
        data.setTitle(title);
        // Seven days ahead: 7 × 86,400,000 ms, the long suffix keeping the product from
        // overflowing int.
        data.setEndDate(new java.util.Date(System.currentTimeMillis() + 7 * 86_400_000L));
        // The share is created first, and its identifier then receives the document ids;
        // blockingAwait makes the link exist before any screen loads.
        client.updateShareDocuments(client.createShare(data).blockingGet().getIdentifier(), new WSShareDocumentIds(List.of(documents))).blockingAwait();
    }

    /** The count line under a link's title in the links list. */
    private static String count(Activity screen, String title) {
        // Relies on the count being the next text after the title; a title that is absent gives
        // indexOf -1, so texts.get(0) is returned, and an empty list throws.
        List<String> texts = Screens.texts(screen);
        return texts.get(texts.indexOf(title) + 1);
    }

    @Test
    public void twoLinksSharingADocumentEachCountTheirDocuments() throws Exception {
        Screens.startServer();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        // Links are created through the app's Toothpick-scoped client after signIn and before any
        // shares screen loads them.
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        link(client, "Dossier location Lyon", "doc-2");
        // doc-2 is in both links, so the first must count 1 document and the second 2: a document
        // shared twice counts once for each link.
        link(client, "Dossier banque", "doc-2", "doc-3");

        // Home's avatar opens the profile, whose "Mes partages" opens the shares on their links tab.
        home.get().findViewById(R.id.avatar_layout).performClick();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, Screens.waitFor(ProfileActivity.class));
        // The profile is built from its intent first, then home is paused and stopped before the
        // profile's setup, as on a phone.
        home.pause().stop();
        profile.setup();
        Screens.click(profile.get(), profile.get().getString(R.string.profil_home_menu_shares));
        ActivityController<SharesActivity> shares = Robolectric.buildActivity(SharesActivity.class, Screens.waitFor(SharesActivity.class));
        profile.pause().stop();
        shares.setup();
        // Waits for the later link's title, and the idle after lets both count lines settle before
        // they are read.
        assertTrue(Screens.shows(shares.get(), "Dossier banque"));
        Screens.idle();
        assertTrue(count(shares.get(), "Dossier location Lyon"), count(shares.get(), "Dossier location Lyon").endsWith("· 1 document"));
        assertTrue(count(shares.get(), "Dossier banque"), count(shares.get(), "Dossier banque").endsWith("· 2 documents"));
        // All three screens are destroyed, top one first, so none stays open after the test.
        shares.pause().stop().destroy();
        profile.destroy();
        home.destroy();
    }
}
