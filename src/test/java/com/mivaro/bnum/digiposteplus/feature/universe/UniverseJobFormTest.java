/*
 * Drives the job form end to end against a local server. The test signs in, opens the "Travail"
 * universe, and fills and saves a new employer with the current-position switch on. It then checks
 * the server's job list and reopens the saved item for editing. Each screen is built by hand from
 * the intent the previous screen started, and the earlier screen is paused and stopped first, as
 * on a device.
 */
package com.mivaro.bnum.digiposteplus.feature.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import toothpick.Toothpick;

/** The job form reached from the universe "Travail" after a sign-in, with the app's own threads. */
@RunWith(RobolectricTestRunner.class)
public class UniverseJobFormTest {

    /**
     * JUnit runs this after each test, even a failed one, so whatever Screens started does not
     * carry into the next test.
     */
    @After public void stop() { Screens.stop(); }

    @Test
    public void currentPositionSwitchedOnIsSavedAndShownWhenTheJobIsEdited() throws Exception {
        Screens.startServer();
        // The home screen is built only to carry the sign-in intent through its life cycle.
        // Pausing and stopping it leaves it in the background, like a screen the user has left.
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().pause().stop();
        ActivityController<UniverseActivity> universe = Robolectric.buildActivity(UniverseActivity.class,
            UniverseActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "cat-work", "Travail")).setup();
        assertTrue(Screens.shows(universe.get(), "Ajouter des informations"));
        Screens.click(universe.get(), "Ajouter des informations");
        // The add entry starts the form through an intent. waitFor yields that intent, so the form
        // is built with the same extras the app gave it.
        Intent create = Screens.waitFor(UniverseItemFormActivity.class);
        universe.pause().stop();
        ActivityController<UniverseItemFormActivity> form = Robolectric.buildActivity(UniverseItemFormActivity.class, create).setup();
        // Lets queued work finish so the form's fields are bound before text is typed into them.
        Screens.idle();
        ((EditText) form.get().findViewById(R.id.job_form_employer_name)).setText("Boulangerie Petit");
        ((Spinner) form.get().findViewById(R.id.job_form_spinner_type)).setSelection(1);
        ((EditText) form.get().findViewById(R.id.job_form_function)).setText("Vendeuse");
        form.get().findViewById(R.id.switch_permission).performClick();
        // Lets the switch's effect settle before the form is submitted.
        Screens.idle();
        form.get().findViewById(R.id.job_form_button).performClick();
        // Saving must start the saved item's screen; the intent is kept to build that screen
        // below.
        Intent opened = Screens.waitFor(UniverseItemActivity.class);
        assertNotNull(opened);
        form.pause().stop();

        // Reads the server's jobs through the client from the app's injection scope, so the check
        // sees what the form sent rather than what the screen shows.
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        assertTrue(client.getJobs().blockingGet().getEmployers().stream()
            .anyMatch(j -> "Boulangerie Petit".equals(j.getName()) && j.getCurrentPosition()));

        ActivityController<UniverseItemActivity> item = Robolectric.buildActivity(UniverseItemActivity.class, opened).setup();
        assertTrue(Screens.shows(item.get(), "Boulangerie Petit"));
        shadowOf(item.get()).clickMenuItem(R.id.menu_universe_item_details_settings);
        // The settings menu item shows a dialog whose edit entry starts the form again, this time
        // for the saved job.
        ShadowDialog.getLatestDialog().findViewById(R.id.universe_item_details_edit).performClick();
        Intent edit = Screens.waitFor(UniverseItemFormActivity.class);
        item.pause().stop();
        UniverseItemFormActivity edited = Robolectric.buildActivity(UniverseItemFormActivity.class, edit).setup().get();
        EditText name = edited.findViewById(R.id.job_form_employer_name);
        // Polls up to 20 idle passes until the edit form has loaded the saved name. If the field
        // is still blank after 20 passes, the assertion below fails on an empty string.
        for (int i = 0; i < 20 && name.getText().length() == 0; i++) Screens.idle();
        assertEquals("Boulangerie Petit", name.getText().toString());
        assertTrue(((CompoundButton) edited.findViewById(R.id.switch_permission)).isChecked());
    }
}
