package com.mivaro.bnum.digiposteplus.feature.home.organization.alias;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Naming a membership: the alias reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class AddMembershipAliasTest {

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void aliasIsSavedOnTheServer() throws Exception {
        DigiposteRestClient client = OrganizationsTab.session();
        AddMembershipAliasActivity alias = Robolectric.buildActivity(AddMembershipAliasActivity.class,
            AddMembershipAliasActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "membership-1")).setup().get();
        Screens.idle();
        ((EditText) alias.findViewById(R.id.add_membership_alias_edit_text)).setText("Mon atelier");
        alias.findViewById(R.id.add_membership_alias_submit_button).performClick();
        Screens.idle();
        assertEquals("Mon atelier", client.getMembership("membership-1").blockingGet().getAlias());
    }
}
