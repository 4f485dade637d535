/*
 * Runs whole user flows on Robolectric screens against the local backend and idles the main looper
 * for results the app's Rx work delivers. The flows are trashing from a vault row's actions sheet,
 * creating a share link and handing it to an SMS app, consenting to an API-collected membership,
 * creating then editing a job item, and sending a web callback request. Each next screen is read
 * from Screens.waitFor and built by hand from that intent. Outcomes are checked on the server
 * through the app's own DigiposteRestClient. until bounds the condition waits so a missing result
 * fails instead of hanging.
 */
package com.mivaro.bnum.digiposteplus.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonElement;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareAndDocuments;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.CustomTabActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.RedirectActivity;
import com.mivaro.bnum.digiposteplus.feature.document.DocumentMoreModal;
import com.mivaro.bnum.digiposteplus.feature.home.help.webcallback.WebcallbackFormActivity;
import com.mivaro.bnum.digiposteplus.feature.home.help.webcallback.WebcallbackNoteActivity;
import com.mivaro.bnum.digiposteplus.feature.home.help.webcallback.WebcallbackStatus;
import com.mivaro.bnum.digiposteplus.feature.home.help.webcallback.WebcallbackStatusActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end.CollectedApiMembershipFinishActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedApiMembershipLoadingActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseItemFormActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import toothpick.Toothpick;

import static org.robolectric.Shadows.shadowOf;

/**
 * Results that the app's Rx work hands back from its background threads, with the app's real schedulers from
 * the launcher on: the actions sheet, the share page, the API-collected finish, the universe forms, the web callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ResultsOnMainThreadTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() { VaultTabTest.closeHome(); OrganizationsTab.close(); }

    /**
     * The client the app injects, from the application's Toothpick scope, so checks use the same
     * configuration as the screens.
     */
    private static DigiposteRestClient client() {
        return Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds; whether it came. */
    private static boolean until(Callable<Boolean> condition) throws Exception {
        // Checks before each of 20 idles and once more after the last, so at most 21 checks; a
        // condition already true returns without idling.
        for (int i = 0; i < 20; i++) { if (condition.call()) return true; Screens.idle(); }
        return condition.call();
    }

    @Test
    public void vaultRowsMenuOpensTheActionsSheetWhoseTrashEntryTrashesTheDocument() throws Exception {
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        // The menu of the attestation.pdf row is expected to be a showing DocumentMoreModal.
        Dialog sheet = VaultTabTest.rowMenu(home, "attestation.pdf");
        assertTrue(String.valueOf(sheet), sheet instanceof DocumentMoreModal && sheet.isShowing());
        // Clicking R.id.k1 has to put doc-3 among the documents the server lists for removal,
        // which may take some idles.
        sheet.findViewById(R.id.k1).performClick();
        assertTrue(until(() -> client().searchUserRemovalDocuments().blockingGet().getList().stream()
            .map(Document::getIdentifier).anyMatch("doc-3"::equals)));
    }

    @Test
    public void shareLinkNamedOnTheSharePageIsCreatedAndHandedToTheSmsApp() throws Exception {
        // An SMS app on the device, for the app to hand the new link to.
        ResolveInfo sms = new ResolveInfo();
        // Registered so an ACTION_VIEW intent for sms: resolves on the test device.
        sms.activityInfo = new ActivityInfo();
        sms.activityInfo.packageName = "com.example.sms";
        sms.activityInfo.name = "com.example.sms.Compose";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:")), sms);
        HomeActivity home = VaultTabTest.vaultTab(Screens.signIn());
        // R.id.n1 on the same row's sheet is expected to start CreateShareActivity.
        VaultTabTest.rowMenu(home, "attestation.pdf").findViewById(R.id.n1).performClick();
        CreateShareActivity share = Robolectric.buildActivity(CreateShareActivity.class,
            Screens.waitFor(CreateShareActivity.class)).setup().get();
        // The form comes with the document, from the database.
        assertTrue(Screens.texts(share).toString(), until(() -> share.findViewById(R.id.create_share_link_name) != null
            && share.findViewById(R.id.item_document_container) != null));
        ((EditText) share.findViewById(R.id.create_share_link_name)).setText("Pour le notaire");
        Screens.click(share, share.getString(R.string.common_send));
        // The link is made, then its documents are put in a second request: wait for both.
        assertTrue(until(() -> client().getSharesAndDocuments().blockingGet().getShareAndDocumentsList().stream()
            .anyMatch(made -> made.getDocuments() != null && !made.getDocuments().isEmpty())));
        // get(0) assumes the new share is first in the list.
        WSShareAndDocuments made = client().getSharesAndDocuments().blockingGet().getShareAndDocumentsList().get(0);
        assertEquals("Pour le notaire", made.getShare().getTitle());
        assertEquals("doc-3", made.getDocuments().get(0).getIdentifier());
        // A one-element array lets the lambda store the chooser it finds.
        Intent[] chooser = new Intent[1];
        until(() -> {
            // Drains every started intent and keeps the last chooser, since other activities may
            // have been started before it.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            return chooser[0] != null;
        });
        assertNotNull(Screens.texts(share).toString(), chooser[0]);
        // The chooser wraps the SMS intent, whose sms_body must contain the share's short URL.
        Intent message = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(message.getStringExtra("sms_body"), message.getStringExtra("sms_body").contains(made.getShare().getShortUrl()));
    }

    @Test
    public void apiCollectedMembershipConsentedEndsOnTheFinishScreen() throws Exception {
        // Marks the sender whose pid is sender-water as API-collected in the seed, so choosing it
        // leads to the API membership flow.
        for (JsonElement sender : BackendServer.seed().getAsJsonArray("senders"))
            if ("sender-water".equals(sender.getAsJsonObject().get("pid").getAsString())) sender.getAsJsonObject().addProperty("api_collected", true);
        Screens.signIn();
        OrganizationsTab.open();
        SearchSenderActivity search = Robolectric.buildActivity(SearchSenderActivity.class,
            SearchSenderActivity.Companion.createIntent(context, false)).setup().get();
        Screens.idle();
        ((EditText) search.findViewById(R.id.search_sender_edittext)).setText("eaux");
        Screens.idle();
        // Searching for eaux lists the sender as Eaux du Val, and clicking it is expected to start
        // CollectedApiMembershipActivity.
        Screens.click(search, "Eaux du Val");
        ActivityController<CollectedApiMembershipActivity> api = Robolectric.buildActivity(CollectedApiMembershipActivity.class,
            Screens.waitFor(CollectedApiMembershipActivity.class)).setup();
        Screens.idle();
        // The consent page answers on the app's redirect address with the sender's code.
        api.get().findViewById(R.id.api_membership_button).performClick();
        ActivityController<CustomTabActivity> tab = Robolectric.buildActivity(CustomTabActivity.class, Screens.waitFor(CustomTabActivity.class)).setup();
        // BackendServer.consent answers the authorization URL the custom tab was given with a
        // code, which the redirect below carries with the tab's state.
        String code = BackendServer.consent(tab.getIntent().getStringExtra("BUNDLE_ARGUMENTS_AUTHORIZATION_URL"));
        Robolectric.buildActivity(RedirectActivity.class, new Intent(Intent.ACTION_VIEW,
            Uri.parse("safebox.collect://?code=" + code + "&state=" + Screens.state(tab)))).setup();
        // The tab receives its next intent and the membership screen is paused and resumed before
        // the loading screen is built.
        tab.newIntent(Screens.waitFor(CustomTabActivity.class));
        api.pause().resume();
        Robolectric.buildActivity(CollectedApiMembershipLoadingActivity.class, Screens.waitFor(CollectedApiMembershipLoadingActivity.class)).setup();

        // The loading screen's work must end by starting the finish screen, whose title names the
        // sender.
        Intent end = Screens.waitFor(CollectedApiMembershipFinishActivity.class);
        assertNotNull(end);
        CollectedApiMembershipFinishActivity finish = Robolectric.buildActivity(CollectedApiMembershipFinishActivity.class, end).setup().get();
        assertTrue(Screens.shows(finish, String.format(finish.getString(R.string.memberships_api_successful_connection_title), "Eaux du Val")));
    }

    @Test
    public void universeItemOpensAfterItsCreateAndItsFormClosesAfterItsEdit() throws Exception {
        Screens.signIn();
        // Opens the universe screen for category cat-work titled Travail, whose add button leads
        // to the item form.
        UniverseActivity universe = Robolectric.buildActivity(UniverseActivity.class,
            UniverseActivity.Companion.createIntent(context, "cat-work", "Travail")).setup().get();
        assertTrue(Screens.shows(universe, "Ajouter des informations"));
        Screens.click(universe, "Ajouter des informations");
        Activity create = Robolectric.buildActivity(UniverseItemFormActivity.class, Screens.waitFor(UniverseItemFormActivity.class)).setup().get();
        Screens.idle();
        ((EditText) create.findViewById(R.id.job_form_employer_name)).setText("Boulangerie Petit");
        ((Spinner) create.findViewById(R.id.job_form_spinner_type)).setSelection(1);
        ((EditText) create.findViewById(R.id.job_form_function)).setText("Vendeuse");
        // Employer, spinner position 1 and function are filled first; saving must then start
        // UniverseItemActivity and finish the create form.
        create.findViewById(R.id.job_form_button).performClick();
        Intent opened = Screens.waitFor(UniverseItemActivity.class);
        assertNotNull(opened);
        assertTrue(create.isFinishing());

        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, opened).setup().get();
        Screens.idle();
        // The settings menu shows a dialog whose edit entry opens the form again.
        shadowOf(item).clickMenuItem(R.id.menu_universe_item_details_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.universe_item_details_edit).performClick();
        Activity edit = Robolectric.buildActivity(UniverseItemFormActivity.class, Screens.waitFor(UniverseItemFormActivity.class)).setup().get();
        Screens.idle();
        ((EditText) edit.findViewById(R.id.job_form_function)).setText("Gerante");
        edit.findViewById(R.id.job_form_button).performClick();
        // The edit form finishes after its save, so until waits for that before the server is
        // asked for the new position.
        assertTrue(until(edit::isFinishing));
        assertTrue(client().getJobs().blockingGet().getEmployers().stream().anyMatch(j -> "Gerante".equals(j.getPosition())));
    }

    @Test
    public void webCallbackSentOpensTheRequestSentStatus() throws Exception {
        // Enables assistance in the seeded profile's offer so the help tab shows the call-back
        // entry.
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("isAssistanceEnabled", true);
        // Opens home on the HELP tab by passing its ordinal as the selected tab index.
        HomeActivity home = VaultTabTest.home(Screens.signIn().putExtra("SELECTED_TAB_INDEX_KEY", HomeMenu.HELP.ordinal()));
        assertTrue(Screens.shows(home, home.getString(R.string.webcallback_be_called)));
        Screens.click(home, home.getString(R.string.webcallback_be_called));
        Activity form = Robolectric.buildActivity(WebcallbackFormActivity.class, Screens.waitFor(WebcallbackFormActivity.class)).setup().get();
        Screens.idle();
        ((TextView) form.findViewById(R.id.lastname_input)).setText("Martin");
        ((TextView) form.findViewById(R.id.firstname_input)).setText("Claire");
        ((TextView) form.findViewById(R.id.phone_input)).setText("0612345678");
        // This entry opens the note screen.
        Screens.click(form, form.getString(R.string.webcallback_motivation));
        Intent noteIntent = Screens.waitFor(WebcallbackNoteActivity.class);
        Activity note = Robolectric.buildActivity(WebcallbackNoteActivity.class, noteIntent).setup().get();
        ((TextView) note.findViewById(R.id.details_note_edit_text)).setText("Facture en double");
        note.findViewById(R.id.save_details_note_button).performClick();
        // Robolectric does not route results between activities, so the note's result code and
        // intent are handed to the form directly before sending.
        shadowOf(form).receiveResult(noteIntent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        form.findViewById(R.id.button_send).performClick();

        // Sending must start the status screen, which shows the title of
        // REQUEST_SENT_SUCCESSFULLY.
        Intent status = Screens.waitFor(WebcallbackStatusActivity.class);
        assertNotNull(status);
        Activity screen = Robolectric.buildActivity(WebcallbackStatusActivity.class, status).setup().get();
        assertTrue(Screens.texts(screen).toString(), Screens.shows(screen, screen.getString(WebcallbackStatus.REQUEST_SENT_SUCCESSFULLY.getTitle())));
    }
}
