/*
 * Signs in and opens home on the organizations tab through OrganizationsTab.open, which waits for
 * the list to load. It checks the seeded membership with its reference and the senders the tab
 * suggests. It then checks that tapping the membership opens its details with its id.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The organizations tab of home: the user's memberships from the server, and the senders it suggests. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationsTabTest {

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void tabShowsTheMembershipThatOpensItsDetails() throws Exception {
        Screens.startServer();
        // The sign-in intent is not used: OrganizationsTab.open builds home itself, already on the
        // organizations tab.
        Screens.signIn();
        HomeActivity home = OrganizationsTab.open();
        List<String> texts = Screens.texts(home);
        // The membership is shown by its name and its reference. On failure, the message lists
        // every text shown.
        assertTrue(texts.toString(), texts.contains("Atelier Durand") && texts.contains("CM-2041"));
        // Four senders without a membership: the tab suggests them.
        assertTrue(texts.toString(), texts.contains("Energie Plus") && texts.contains("Mutuelle Horizon"));
        // A membership row opens its details.
        Screens.click(home, "Atelier Durand");
        // The details screen receives the tapped membership's id.
        assertEquals("membership-1", Screens.waitFor(MembershipDetailsActivity.class).getStringExtra("MEMBERSHIP_ID_KEY"));
    }
}
