/*
 * Walks the routed-membership flow for sender-health from the interstitial, through the form and
 * settings screens, to the finish screen. It then checks through the session's client that the
 * server holds the new membership. At each step a button is clicked, and the next screen is built
 * by Robolectric from the Intent Screens.waitFor returns for it; a null result means that screen
 * was not started. The form is first submitted with its first field empty, which must show an
 * error and start nothing, before it is filled and submitted again.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.end.FinishAddMembershipActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a routed membership: interstitial, form (a required field left empty is refused), settings, finish. */
@RunWith(RobolectricTestRunner.class)
public class AddRoutedMembershipTest {
    /**
     * Client from OrganizationsTab.session(), used after the flow to list the server's
     * memberships.
     */
    private DigiposteRestClient client;

    @Before
    public void start() throws Exception { client = OrganizationsTab.session(); }

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void routedMembershipIsAddedOnTheServer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AddMembershipInterstitialActivity interstitial = Robolectric.buildActivity(AddMembershipInterstitialActivity.class,
            AddMembershipInterstitialActivity.Companion.createIntent(context, "sender-health", false)).setup().get();
        Screens.idle();
        // Matched against the joined text of the whole screen, so the sender's name may be part of
        // a longer text.
        assertTrue(Screens.texts(interstitial).toString(), Screens.texts(interstitial).toString().contains("Mutuelle Horizon"));
        interstitial.findViewById(R.id.button_interstitial_validate).performClick();
        RoutedMembershipFormActivity form = Robolectric.buildActivity(RoutedMembershipFormActivity.class,
            Screens.waitFor(RoutedMembershipFormActivity.class)).setup().get();
        Screens.idle();
        ((CheckBox) form.findViewById(R.id.routed_membership_form_sender_demat_checkbox)).setChecked(true);
        form.findViewById(R.id.membership_form_button).performClick();
        // Submitting with field 1 empty sets field_empty_error as that field's error, and the next
        // line checks that no settings screen was started.
        assertEquals(form.getString(R.string.field_empty_error), ((EditText) form.findViewById(R.id.routed_membership_form_field_1)).getError().toString());
        assertNull(Screens.waitFor(RoutedMembershipSettingsActivity.class));

        ((EditText) form.findViewById(R.id.routed_membership_form_field_1)).setText("MH-5521");
        EditText field2 = form.findViewById(R.id.routed_membership_form_field_2);
        // Field 2 is filled only when shown, so the test holds whether or not this sender's form
        // displays a second field.
        if (field2.isShown()) field2.setText("secret");
        assertTrue(form.findViewById(R.id.membership_form_button).isEnabled());
        form.findViewById(R.id.membership_form_button).performClick();
        RoutedMembershipSettingsActivity settings = Robolectric.buildActivity(RoutedMembershipSettingsActivity.class,
            Screens.waitFor(RoutedMembershipSettingsActivity.class)).setup().get();
        Screens.idle();
        ((EditText) settings.findViewById(R.id.membership_settings_alias)).setText("Ma mutuelle");
        settings.findViewById(R.id.membership_settings_button).performClick();
        assertNotNull(Screens.waitFor(FinishAddMembershipActivity.class));
        List<String> added = new ArrayList<>();
        // Each membership is reduced to login/alias. The expected 'MH-5521/Ma mutuelle' shows
        // field 1's value stored as the user login and the settings alias stored as the alias.
        for (Membership m : client.getMemberships().blockingGet().getList()) added.add(m.getUserLogin() + "/" + m.getAlias());
        assertTrue(added.toString(), added.contains("MH-5521/Ma mutuelle"));
    }
}
