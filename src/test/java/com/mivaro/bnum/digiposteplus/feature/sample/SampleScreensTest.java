/*
 * Checks that SampleActivity's buttons each start the activity that their label names, and that
 * the UI template screen shows a validate control. A table of label and activity class pairs
 * drives a loop, so adding a button means adding one row.
 */
package com.mivaro.bnum.digiposteplus.feature.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipFormActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.RoutedMembershipFormActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external.AddExternalMembershipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sample screens: each button of SampleActivity opens the screen it names; the UI template shows its form. */
@RunWith(RobolectricTestRunner.class)
public class SampleScreensTest {

    @Test
    public void eachButtonOpensTheScreenItNames() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through create, start and resume, so its buttons are laid out
        // and can be clicked.
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class, new Intent(app, SampleActivity.class)).setup().get();
        // Each row pairs a button's visible label with the activity class that the click must
        // start.
        Object[][] buttons = {{"UI template", UiSampleActivity.class}, {"Routed membership form", RoutedMembershipFormActivity.class},
            {"Collected membership form", CollectedMembershipFormActivity.class}, {"Membership details", MembershipDetailsActivity.class},
            {"External sender", AddExternalMembershipActivity.class}};
        for (Object[] button : buttons) {
            Screens.click(sample, (String) button[0]);
            // getNextStartedActivity removes the intent it returns from Robolectric's queue, so
            // each pass checks only the intent started by that pass's click.
            assertEquals(((Class<?>) button[1]).getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Built from its own companion createIntent, so the template is checked as it opens from
        // that intent and not from the sample screen's click.
        UiSampleActivity ui = Robolectric.buildActivity(UiSampleActivity.class, UiSampleActivity.Companion.createIntent(app)).setup().get();
        assertTrue(Screens.texts(ui).contains(ui.getString(R.string.common_validate)));
    }
}
