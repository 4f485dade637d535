package com.mivaro.bnum.digiposteplus.feature.home.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The organizations tab of home: the user's memberships, or with none the senders to add. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationsTabTest {

    @After
    public void stop() { Screens.stop(); }

    @Test
    public void tabShowsTheMembershipThatOpensItsDetails() throws Exception {
        Screens.startServer();
        Screens.signIn();
        HomeActivity home = OrganizationsTab.open();
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("Atelier Durand") && texts.contains("CM-2041"));
        assertTrue(texts.toString(), !texts.contains("Mutuelle Horizon"));
        Screens.click(home, "Atelier Durand");
        assertEquals("membership-1", Screens.waitFor(MembershipDetailsActivity.class).getStringExtra("MEMBERSHIP_ID_KEY"));
    }

    @Test
    public void withoutMembershipsTheSendersAreOfferedAndOpenTheAddFlow() throws Exception {
        Screens.session().deleteMembership("membership-1").blockingAwait();
        HomeActivity home = OrganizationsTab.open();
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("Mutuelle Horizon") && texts.contains("Energie Plus"));
        Screens.click(home, "Mutuelle Horizon");
        assertEquals("sender-health", Screens.waitFor(AddMembershipInterstitialActivity.class).getStringExtra("SENDER_PID_KEY"));
        Screens.click(home, home.getString(R.string.add_another_sender));
        assertNotNull(Screens.waitFor(SearchSenderActivity.class));
    }
}
