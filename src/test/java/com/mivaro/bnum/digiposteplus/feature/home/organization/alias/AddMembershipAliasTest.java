/*
 * Two paths lead to the alias screen. Opened directly for membership-1 after
 * OrganizationsTab.session, submitting saves the alias on the server. Reached from home's
 * memberships list through the details menu's bottom dialog, text typed in the field survives a
 * pause and resume of the screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Naming a membership: the alias reaches the server; a typed alias stays when the screen comes back. */
@RunWith(RobolectricTestRunner.class)
public class AddMembershipAliasTest {

    /**
     * OrganizationsTab.close ends home and Screens after each test.
     */
    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void aliasIsSavedOnTheServer() throws Exception {
        // The client comes back from the session, so the saved alias can be read from the server.
        DigiposteRestClient client = OrganizationsTab.session();
        AddMembershipAliasActivity alias = Robolectric.buildActivity(AddMembershipAliasActivity.class,
            AddMembershipAliasActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "membership-1")).setup().get();
        // Idle lets the screen load the membership before typing.
        Screens.idle();
        ((EditText) alias.findViewById(R.id.add_membership_alias_edit_text)).setText("Mon atelier");
        // Submitting sends the alias to the server.
        alias.findViewById(R.id.add_membership_alias_submit_button).performClick();
        // Idle lets the request complete before the server is read.
        Screens.idle();
        assertEquals("Mon atelier", client.getMembership("membership-1").blockingGet().getAlias());
    }

    @Test
    public void typedAliasStaysWhenTheScreenComesBack() throws Exception {
        // This path builds home from the sign-in intent itself, rather than through
        // OrganizationsTab, so the tab is chosen by the bottom bar.
        Screens.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_home_menu);
        // The memberships arrive asynchronously. Idle runs up to 20 times, stopping once the
        // membership's row is shown.
        for (int i = 0; i < 20 && !Screens.texts(home).contains("Atelier Durand"); i++) Screens.idle();
        // The membership's row opens its details.
        Screens.click(home, "Atelier Durand");
        ActivityController<MembershipDetailsActivity> details = Robolectric.buildActivity(MembershipDetailsActivity.class,
            Screens.waitFor(MembershipDetailsActivity.class)).setup();
        Screens.idle();
        // The menu item with the delete id opens the bottom dialog that also holds the add-alias
        // action.
        shadowOf(details.get()).clickMenuItem(R.id.menu_membership_details_delete);
        // The add-alias action in that dialog starts the alias screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.membership_details_bottom_dialog_add_alias).performClick();
        ActivityController<AddMembershipAliasActivity> alias = Robolectric.buildActivity(AddMembershipAliasActivity.class,
            Screens.waitFor(AddMembershipAliasActivity.class)).setup();
        // The details screen is paused and stopped, as it is once the alias screen covers it.
        details.pause().stop();
        Screens.idle();
        // The same field object is read back at the end, so the check is on the live view and not
        // a new one.
        EditText field = alias.get().findViewById(R.id.add_membership_alias_edit_text);
        field.setText("Mon atelier");
        // Pausing then resuming replays a return to the screen without recreating it.
        alias.pause().resume();
        Screens.idle();
        // The typed text is not overwritten when the screen resumes.
        assertEquals("Mon atelier", field.getText().toString());
    }
}
