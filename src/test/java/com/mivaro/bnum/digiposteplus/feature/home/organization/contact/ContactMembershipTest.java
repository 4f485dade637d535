/*
 * Checks that a membership's contact link leads to the sender's contact sheet, showing its phone
 * number and email address. The details screen for membership-1 is built directly, and the contact
 * screen is built by Robolectric from the Intent that Screens.waitFor returns after the click.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A membership's contact screen: the sender's sheet from the configuration, opened from its details. */
@RunWith(RobolectricTestRunner.class)
public class ContactMembershipTest {

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void contactLinkShowsTheSendersSheet() throws Exception {
        // The client this returns is not kept, since this test only reads what the screens
        // display.
        OrganizationsTab.session();
        MembershipDetailsActivity details = Robolectric.buildActivity(MembershipDetailsActivity.class,
            MembershipDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "membership-1", false)).setup().get();
        Screens.idle();
        details.findViewById(R.id.membership_details_contact_link).performClick();
        // Robolectric does not launch an activity that another one starts, so the contact screen
        // is built from the Intent the click produced.
        ContactMembershipActivity contact = Robolectric.buildActivity(ContactMembershipActivity.class,
            Screens.waitFor(ContactMembershipActivity.class)).setup().get();
        Screens.idle();
        List<String> texts = Screens.texts(contact);
        // Both values must appear as whole visible texts, and the list is the failure message, so
        // a miss shows what the screen held.
        assertTrue(texts.toString(), texts.contains("01 23 45 67 89") && texts.contains("paie@atelier-durand.example"));
    }
}
