/*
 * Walks the collected-membership flows over BackendServer. The seed is edited once the server runs
 * and before the screen that reads it opens, so each test picks a membership status or sender flag
 * and checks which screen the app routes to. Login-form senders go through interstitial, form,
 * settings, then loading. API senders go through an authorization screen whose consent page
 * answers on the app's redirect address; RedirectActivity handles that answer, which is then fed
 * back to the custom tab and to the screen. Each screen is built from the intent the previous one
 * started, and OrganizationsTab.close ends every test.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.CustomTabActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.RedirectActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipStatusActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end.CollectedApiMembershipFinishActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed.CollectedApiMembershipFailedActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed.CollectedMembershipCanceledActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedApiMembershipLoadingActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusActivity;
import org.robolectric.android.controller.ActivityController;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.google.gson.JsonObject;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end.CollectedMembershipFinishActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed.CollectedMembershipFailedActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonElement;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance.CollectedMembershipMaintenanceActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import toothpick.Toothpick;

/** Collected senders: adding one through its login form, settings and loading; the loading's end once the membership is active; a cancelled collect opens the failed screen; a sender under maintenance opens the maintenance screen. */
@RunWith(RobolectricTestRunner.class)
public class CollectedMembershipTest {

    /**
     * Closes the home OrganizationsTab opened and stops Screens, so edits to the seed do not reach
     * the next test.
     */
    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void collectedMembershipIsAddedThroughItsLoginForm() throws Exception {
        // Session and tab are opened in two steps, as OrganizationsTab.session does, keeping the
        // client to read the server afterwards.
        DigiposteRestClient client = Screens.session();
        HomeActivity home = OrganizationsTab.open();
        // The energy sender is one of the senders suggested without a membership, so its row
        // starts the add flow.
        Screens.click(home, "Energie Plus");
        throughTheLoginForm();
        List<String> senders = new ArrayList<>();
        // A membership without a sender adds null instead of failing, so the list still prints in
        // the failure message.
        for (Membership m : client.getMemberships().blockingGet().getList()) senders.add(m.getSender() == null ? null : m.getSender().getName());
        // The server now holds a membership for the sender just added.
        assertTrue(senders.toString(), senders.contains("Energie Plus"));
    }

    @Test
    public void loadingOfAnActiveMembershipEndsOnTheFinishScreen() throws Exception {
        OrganizationsTab.session();
        // The loading screen is opened directly for the seeded membership-1, left unchanged. The
        // three trailing arguments are passed as false, false and null.
        Robolectric.buildActivity(CollectedMembershipLoadingActivity.class,
            CollectedMembershipLoadingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "membership-1", false, false, null)).setup();
        // The loading screen moves on to the finish screen for the same membership.
        Intent end = Screens.waitFor(CollectedMembershipFinishActivity.class);
        assertEquals("membership-1", end.getStringExtra("MEMBERSHIP_ID_KEY"));
        CollectedMembershipFinishActivity finish = Robolectric.buildActivity(CollectedMembershipFinishActivity.class, end).setup().get();
        Screens.idle();
        // The success title is formatted with the membership's name, so the check also proves the
        // name from the server reached the screen.
        assertTrue(Screens.texts(finish).toString(), Screens.texts(finish).contains(finish.getString(R.string.memberships_successful_connection_title, "Atelier Durand")));
    }

    @Test
    public void cancelledCollectedMembershipOpensTheFailedScreen() throws Exception {
        Screens.session();
        // The first seeded membership is edited in place before home opens. It becomes a collected
        // sender's membership, in error with detail CANCELLED, which routes its tap to the failed
        // screen.
        JsonObject membership = BackendServer.seed().getAsJsonArray("memberships").get(0).getAsJsonObject();
        membership.addProperty("status", "IN_ERROR");
        membership.addProperty("status_detail", "CANCELLED");
        membership.getAsJsonObject("sender").addProperty("collected", true);
        HomeActivity home = OrganizationsTab.open();
        Screens.click(home, "Atelier Durand");
        Intent failed = Screens.waitFor(CollectedMembershipFailedActivity.class);
        // The failed screen receives the membership's id.
        assertEquals("membership-1", failed.getStringExtra("MEMBERSHIP_ID_KEY"));
        CollectedMembershipFailedActivity screen = Robolectric.buildActivity(CollectedMembershipFailedActivity.class, failed).setup().get();
        Screens.idle();
        // The failed screen shows its title; on failure, the message lists every text shown.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(screen.getString(R.string.membership_collect_failed_title)));
    }

    @Test
    public void requiredLoginFieldWithoutLabelIsNotLabelledNull() throws Exception {
        Screens.startServer();
        // Only the energy sender's first login form loses its label, and this happens before
        // sign-in, so the app reads the edited sender.
        for (JsonElement sender : BackendServer.seed().getAsJsonArray("senders"))
            if ("sender-energy".equals(sender.getAsJsonObject().get("pid").getAsString()))
                sender.getAsJsonObject().getAsJsonArray("login_forms").get(0).getAsJsonObject().remove("label");
        Screens.signIn();
        HomeActivity home = OrganizationsTab.open();
        Screens.click(home, "Energie Plus");
        // The shared helper goes from the interstitial to the form.
        CollectedMembershipFormActivity form = toTheLoginForm();
        // The form's inputs are added at run time from the server's login form, so the field is
        // found by searching their container.
        EditText field = editText(form.findViewById(R.id.layoutDynamicMembershipFormInputs));
        assertNotNull(field);
        // Where the label is missing, the field's hint must not carry the word NULL. The hint is
        // printed in the message on failure.
        assertFalse(String.valueOf(field.getHint()), String.valueOf(field.getHint()).contains("NULL"));
    }

    /** From Energie Plus's interstitial to its login form. */
    private static CollectedMembershipFormActivity toTheLoginForm() throws InterruptedException {
        // The add flow shows an interstitial first; its validate button leads to the login form.
        AddMembershipInterstitialActivity interstitial = Robolectric.buildActivity(AddMembershipInterstitialActivity.class,
            Screens.waitFor(AddMembershipInterstitialActivity.class)).setup().get();
        // Idle lets the interstitial load the sender before its button is pressed.
        Screens.idle();
        interstitial.findViewById(R.id.button_interstitial_validate).performClick();
        CollectedMembershipFormActivity form = Robolectric.buildActivity(CollectedMembershipFormActivity.class,
            Screens.waitFor(CollectedMembershipFormActivity.class)).setup().get();
        // Idle lets the form build its inputs from the sender's login form before callers look for
        // them.
        Screens.idle();
        return form;
    }

    /** From Energie Plus's interstitial, its login form (EP-1234, consent ticked) and settings, to the loading screen. */
    public static void throughTheLoginForm() throws InterruptedException {
        // The path to the form is shared with requiredLoginFieldWithoutLabelIsNotLabelledNull.
        CollectedMembershipFormActivity form = toTheLoginForm();
        // The sender's login form from the server gives the one field.
        editText(form.findViewById(R.id.layoutDynamicMembershipFormInputs)).setText("EP-1234");
        ((CheckBox) form.findViewById(R.id.membership_consent_checkbox)).setChecked(true);
        // With the field filled and consent ticked, submitting opens the settings screen.
        form.findViewById(R.id.membership_form_button).performClick();
        CollectedMembershipSettingsActivity settings = Robolectric.buildActivity(CollectedMembershipSettingsActivity.class,
            Screens.waitFor(CollectedMembershipSettingsActivity.class)).setup().get();
        Screens.idle();
        // The settings button starts loading. Only the start of loading is checked here, not its
        // outcome.
        settings.findViewById(R.id.membership_settings_button).performClick();
        assertNotNull(Screens.waitFor(CollectedMembershipLoadingActivity.class));
    }

    /**
     * Depth-first search for the first EditText under a view. It returns the view itself if it is
     * one, otherwise the first match among its children in order, or null. A null or childless
     * view skips the loop, because instanceof is false for null and a plain View is no ViewGroup.
     * Example: a container holding a label and then a layout that wraps an EditText gives null for
     * the label, then the EditText from the layout.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        // The ViewGroup test sits in the loop condition, so a view that is not a group ends the
        // search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void senderUnderMaintenanceOpensTheMaintenanceScreen() throws Exception {
        Screens.session();
        // Only the health sender is flagged as under maintenance. This happens after the session
        // and before home opens, so the tab loads the flagged sender.
        for (JsonElement sender : BackendServer.seed().getAsJsonArray("senders"))
            if ("sender-health".equals(sender.getAsJsonObject().get("pid").getAsString())) sender.getAsJsonObject().addProperty("maintenance", true);
        HomeActivity home = OrganizationsTab.open();
        // The sender's suggested row opens the maintenance screen.
        Screens.click(home, "Mutuelle Horizon");
        Intent intent = Screens.waitFor(CollectedMembershipMaintenanceActivity.class);
        // The maintenance screen receives the sender's pid, not a membership id.
        assertEquals("sender-health", intent.getStringExtra("SENDER_PID_KEY"));
        CollectedMembershipMaintenanceActivity maintenance = Robolectric.buildActivity(CollectedMembershipMaintenanceActivity.class, intent).setup().get();
        // Continue on the maintenance screen closes it.
        Screens.click(maintenance, maintenance.getString(R.string.common_continue));
        assertTrue(maintenance.isFinishing());
    }

    @Test
    public void routedMembershipWaitingForItsSenderOpensTheWaitingStatus() throws Exception {
        Screens.session();
        // The first seeded membership's status is set to WAITING_SENDER before home opens; its tap
        // then opens the waiting status screen.
        BackendServer.seed().getAsJsonArray("memberships").get(0).getAsJsonObject().addProperty("status", "WAITING_SENDER");
        HomeActivity home = OrganizationsTab.open();
        Screens.click(home, "Atelier Durand");
        Intent waiting = Screens.waitFor(MembershipWaitingStatusActivity.class);
        // The waiting screen receives the membership's id.
        assertEquals("membership-1", waiting.getStringExtra("MEMBERSHIP_ID_KEY"));
        MembershipWaitingStatusActivity screen = Robolectric.buildActivity(MembershipWaitingStatusActivity.class, waiting).setup().get();
        Screens.idle();
        // The expected message is formatted with the membership's name and an empty second
        // argument.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(screen.getString(R.string.sender_add_confirmation_message, "Atelier Durand", "")));
    }

    @Test
    public void apiCollectedSenderIsAddedThroughItsAuthorization() throws Exception {
        // The helper flags the water sender as API-collected and returns its authorization screen.
        ActivityController<CollectedApiMembershipActivity> api = apiSenderFromTheSearch();
        // Agreeing makes the redirect carry a code from the server.
        consentPageAnswers(api, true);
        // The loading screen is built so that it runs and starts the finish screen.
        Robolectric.buildActivity(CollectedApiMembershipLoadingActivity.class, Screens.waitFor(CollectedApiMembershipLoadingActivity.class)).setup();
        Intent end = Screens.waitFor(CollectedApiMembershipFinishActivity.class);
        CollectedApiMembershipFinishActivity finish = Robolectric.buildActivity(CollectedApiMembershipFinishActivity.class, end).setup().get();
        Screens.idle();
        // The success title is formatted with the water sender's name.
        assertTrue(Screens.texts(finish).toString(), Screens.texts(finish).contains(String.format(finish.getString(R.string.memberships_api_successful_connection_title), "Eaux du Val")));
        // The server holds the new membership of that sender, active.
        List<String> active = new ArrayList<>();
        // The client is taken from the app's Toothpick scope, since apiSenderFromTheSearch does
        // not return it.
        for (Membership m : Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class).getMemberships().blockingGet().getList())
            if (m.getSender() != null && "ACTIVE".equals(m.getStatus())) active.add(m.getSender().getName());
        assertTrue(active.toString(), active.contains("Eaux du Val"));
    }

    @Test
    public void apiCollectedAuthorizationRefusedOpensTheFailedScreenWhoseRetryStartsAgain() throws Exception {
        ActivityController<CollectedApiMembershipActivity> api = apiSenderFromTheSearch();
        // Refusing makes the redirect carry error=access_denied instead of a code.
        consentPageAnswers(api, false);
        CollectedApiMembershipFailedActivity failed = Robolectric.buildActivity(CollectedApiMembershipFailedActivity.class,
            Screens.waitFor(CollectedApiMembershipFailedActivity.class)).setup().get();
        Screens.idle();
        // Retry starts the authorization screen again and closes the failed one.
        failed.findViewById(R.id.retry_button).performClick();
        Intent again = Screens.waitFor(CollectedApiMembershipActivity.class);
        assertNotNull(again);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void apiCollectedMembershipBeingCanceledOpensItsStatus() throws Exception {
        Screens.session();
        JsonObject membership = BackendServer.seed().getAsJsonArray("memberships").get(0).getAsJsonObject();
        // The first seeded membership is marked CANCEL_IN_PROGRESS and its sender API-collected
        // before home opens, so its tap opens the API status screen.
        membership.addProperty("status", "CANCEL_IN_PROGRESS");
        membership.getAsJsonObject("sender").addProperty("api_collected", true);
        HomeActivity home = OrganizationsTab.open();
        Screens.click(home, "Atelier Durand");
        CollectedApiMembershipStatusActivity status = Robolectric.buildActivity(CollectedApiMembershipStatusActivity.class,
            Screens.waitFor(CollectedApiMembershipStatusActivity.class)).setup().get();
        Screens.idle();
        // The status screen shows the cancel-in-progress title.
        assertTrue(Screens.texts(status).toString(), Screens.texts(status).contains(status.getString(R.string.membership_api_cancel_in_progress_status_title)));
    }

    /** The API-collected sender (Eaux du Val, flagged so on the server) chosen in the search: its authorization screen. */
    private static ActivityController<CollectedApiMembershipActivity> apiSenderFromTheSearch() throws Exception {
        // Starts its own session, so callers need none.
        Screens.session();
        // The water sender is flagged API-collected before the tab opens, so the search returns it
        // as such.
        for (JsonElement sender : BackendServer.seed().getAsJsonArray("senders"))
            if ("sender-water".equals(sender.getAsJsonObject().get("pid").getAsString())) sender.getAsJsonObject().addProperty("api_collected", true);
        // The tab is opened before the search screen is built.
        OrganizationsTab.open();
        SearchSenderActivity search = Robolectric.buildActivity(SearchSenderActivity.class,
            SearchSenderActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Screens.idle();
        ((EditText) search.findViewById(R.id.search_sender_edittext)).setText("eaux");
        Screens.idle();
        Screens.click(search, "Eaux du Val");
        ActivityController<CollectedApiMembershipActivity> api = Robolectric.buildActivity(CollectedApiMembershipActivity.class,
            Screens.waitFor(CollectedApiMembershipActivity.class)).setup();
        // Idle lets the authorization screen load the sender before its button is pressed.
        Screens.idle();
        return api;
    }

    /** Its button opens the consent page, which answers on the app's redirect address (the sender's code if the user agrees); back on the screen, the next step starts. */
    private static void consentPageAnswers(ActivityController<CollectedApiMembershipActivity> api, boolean agreed) throws Exception {
        // The button starts the custom tab, with the authorization address in its extras.
        api.get().findViewById(R.id.api_membership_button).performClick();
        ActivityController<CustomTabActivity> tab = Robolectric.buildActivity(CustomTabActivity.class, Screens.waitFor(CustomTabActivity.class)).setup();
        // On agreement, BackendServer.consent gives a code for that authorization address. On
        // refusal, the answer is the OAuth access_denied error.
        String answer = agreed ? "code=" + BackendServer.consent(tab.getIntent().getStringExtra("BUNDLE_ARGUMENTS_AUTHORIZATION_URL")) : "error=access_denied";
        // The manifest gives that address (safebox.collect://) to RedirectActivity.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("safebox.collect://?" + answer + "&state=" + Screens.state(tab)));
        // Resolving the intent checks that the manifest routes the redirect address to
        // RedirectActivity before that activity is driven by hand.
        ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0);
        assertEquals(RedirectActivity.class.getName(), receiver.activityInfo.name);
        // RedirectActivity takes the answer and starts the custom tab again.
        Robolectric.buildActivity(RedirectActivity.class, redirect).setup();
        // That start is delivered to the tab already open, as a new intent.
        tab.newIntent(Screens.waitFor(CustomTabActivity.class));
        // The authorization screen is paused and resumed as the user returns to it, which is when
        // it takes the answer and starts the next step.
        api.pause().resume();
    }

    @Test
    public void canceledScreenOpenedByItsIntentShowsItsSuggestionsAndRetries() throws Exception {
        // Nothing in the app starts this screen: it is opened by its own intent.
        OrganizationsTab.session();
        // The canceled screen is opened for membership-1 directly by its intent.
        CollectedMembershipCanceledActivity screen = Robolectric.buildActivity(CollectedMembershipCanceledActivity.class,
            CollectedMembershipCanceledActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "membership-1")).setup().get();
        Screens.idle();
        // The first suggestion's title is shown from the start.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(screen.getString(R.string.membership_add_error_first_suggestion_title)));
        // Tapping the second suggestion's title shows its content.
        Screens.click(screen, screen.getString(R.string.membership_add_error_second_suggestion_title));
        // That content is formatted with the membership's name.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(screen.getString(R.string.membership_add_error_second_suggestion_content, "Atelier Durand")));
        // The screen's button starts loading again.
        screen.findViewById(R.id.membership_failed_button).performClick();
        Intent loading = Screens.waitFor(CollectedMembershipLoadingActivity.class);
        // Loading is started for the same membership.
        assertEquals("membership-1", loading.getStringExtra("MEMBERSHIP_ID_KEY"));
    }
}
