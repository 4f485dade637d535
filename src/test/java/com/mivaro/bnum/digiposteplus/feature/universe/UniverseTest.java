/*
 * Tests the universe screens against a server session: a universe's items and their details,
 * deletion of items of four kinds, editing a job, and creating one through the form. Before each
 * test a session is opened and the "Travail" list is built and idled. openItem clicks that list's
 * "Atelier Durand" row and builds the item screen from the intent the click starts. Two tests
 * route RxJava's undeliverable errors into a list and assert the list stays empty, so an error
 * raised after its subscriber is gone fails the test instead of passing unseen.
 */
package com.mivaro.bnum.digiposteplus.feature.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.universe.details.info.UniverseItemInfoActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A universe's items from the server, an item with its information, the job form, an item's edition and deletion. */
@RunWith(RobolectricTestRunner.class)
public class UniverseTest {

    /**
     * Client returned by Screens.session, used to read back what the server holds after each
     * action.
     */
    private DigiposteRestClient client;
    /**
     * The "Travail" list built in signIn, which openItem and the tests click on and read.
     */
    private UniverseActivity universe;

    /**
     * Runs before each test, so every test starts with a fresh session and a loaded "Travail"
     * list.
     */
    @Before public void signIn() throws Exception {
        client = Screens.session();
        Context context = ApplicationProvider.getApplicationContext();
        universe = Robolectric.buildActivity(UniverseActivity.class,
            UniverseActivity.Companion.createIntent(context, "cat-work", "Travail")).setup().get();
        Screens.idle();
    }
    @After public void stop() { Screens.stop(); }

    /**
     * Requires that signIn has run and that the list shows "Atelier Durand". Returns the item
     * screen, set up and idled, and leaves the list screen in its current state.
     */
    private Activity openItem() throws Exception {
        Screens.click(universe, "Atelier Durand");
        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, Screens.waitFor(UniverseItemActivity.class)).setup().get();
        Screens.idle();
        return item;
    }

    @Test
    public void itemAndItsInformationShowWhatTheServerHolds() throws Exception {
        Activity item = openItem();
        assertEquals("Atelier Durand", item.getTitle().toString());
        Screens.click(item, "Détails");
        Activity info = Robolectric.buildActivity(UniverseItemInfoActivity.class, Screens.waitFor(UniverseItemInfoActivity.class)).setup().get();
        List<String> shown = Screens.texts(info);
        // The message lists every text on screen, so a failure shows what was rendered instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("Atelier Durand", "Menuisier")));
    }

    @Test
    public void deletedItemIsGoneFromTheServer() throws Exception {
        Activity item = openItem();
        List<Throwable> undelivered = new ArrayList<>();
        // Must be installed before the delete so that errors raised late by the deletion land in
        // this list rather than in RxJava's default handler.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        shadowOf(item).clickMenuItem(R.id.menu_universe_item_details_settings);
        // The delete entry opens a confirmation AlertDialog; only its positive button performs the
        // deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.universe_item_details_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The assertion expects the session's job list to hold nothing once "Atelier Durand" is
        // deleted.
        assertTrue(client.getJobs().blockingGet().getEmployers().isEmpty());
        assertTrue(item.isFinishing());
        // Shows that the list screen underneath refreshed after the deletion.
        assertFalse(Screens.texts(universe).contains("Atelier Durand"));
        assertTrue(undelivered.toString(), undelivered.isEmpty());
    }

    /** As on a device, the list is paused under the item and resumes (reloading its kind) before the deleted item's screen stops. */
    @Test
    public void housingGoodAndHealthItemsAreDeletedFromTheirScreen() throws Exception {
        List<Throwable> undelivered = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        // Each row holds a category id, the universe title and the item name to click. For
        // example, {"cat-goods", "Biens", "Velo cargo"} opens the "Biens" list and deletes "Velo
        // cargo".
        String[][] kinds = {{"cat-housing", "Logement", "Appartement"}, {"cat-goods", "Biens", "Velo cargo"}, {"cat-health", "Sante", "Martin"}};
        for (String[] kind : kinds) {
            ActivityController<UniverseActivity> list = Robolectric.buildActivity(UniverseActivity.class,
                UniverseActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), kind[0], kind[1])).setup();
            Screens.idle();
            Screens.click(list.get(), kind[2]);
            // The list is paused before the item screen is set up, as when a device brings the
            // item to the front.
            list.pause();
            ActivityController<UniverseItemActivity> item = Robolectric.buildActivity(UniverseItemActivity.class, Screens.waitFor(UniverseItemActivity.class)).setup();
            Screens.idle();
            assertEquals(kind[2], item.get().getTitle().toString());
            shadowOf(item.get()).clickMenuItem(R.id.menu_universe_item_details_settings);
            ShadowDialog.getLatestDialog().findViewById(R.id.universe_item_details_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
            assertTrue(kind[2], item.get().isFinishing());
            // The order is kept as on a device: the item pauses, the list resumes and reloads, and
            // only then is the item stopped and destroyed.
            item.pause();
            list.resume();
            Screens.idle();
            // The kind's item name is the failure message, so a failure shows which of the three
            // loops broke.
            assertFalse(kind[2], Screens.texts(list.get()).contains(kind[2]));
            item.stop().destroy();
        }
        // Checked after all three loops: each kind's server list must be empty.
        assertTrue(client.getHousings().blockingGet().getHousings().isEmpty());
        assertTrue(client.getGoods().blockingGet().getGoods().isEmpty());
        assertTrue(client.getHealths().blockingGet().getHealths().isEmpty());
        assertTrue(undelivered.toString(), undelivered.isEmpty());
    }

    @Test
    public void editedItemIsSavedOnTheServer() throws Exception {
        Activity item = openItem();
        shadowOf(item).clickMenuItem(R.id.menu_universe_item_details_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.universe_item_details_edit).performClick();
        Activity form = Robolectric.buildActivity(UniverseItemFormActivity.class, Screens.waitFor(UniverseItemFormActivity.class)).setup().get();
        Screens.idle();
        ((EditText) form.findViewById(R.id.job_form_function)).setText("Ebeniste");
        form.findViewById(R.id.job_form_button).performClick();
        Screens.idle();
        // Index 0 is read because the session is expected to hold this one employer, the one just
        // edited.
        assertEquals("Ebeniste", client.getJobs().blockingGet().getEmployers().get(0).getPosition());
        assertTrue(form.isFinishing());
    }

    @Test
    public void jobFormCreatesTheJobAndRefusesAnEmptyRequiredField() throws Exception {
        Screens.click(universe, "Ajouter des informations");
        Activity form = Robolectric.buildActivity(UniverseItemFormActivity.class, Screens.waitFor(UniverseItemFormActivity.class)).setup().get();
        Screens.idle();
        ((EditText) form.findViewById(R.id.job_form_employer_name)).setText("Boulangerie Petit");
        ((Spinner) form.findViewById(R.id.job_form_spinner_type)).setSelection(1);
        Screens.idle();
        // The save button stays disabled while the required function field is empty.
        assertFalse(form.findViewById(R.id.job_form_button).isEnabled());
        ((EditText) form.findViewById(R.id.job_form_function)).setText("Vendeuse");
        form.findViewById(R.id.job_form_button).performClick();
        Screens.idle();
        assertTrue(client.getJobs().blockingGet().getEmployers().stream().anyMatch(j -> "Boulangerie Petit".equals(j.getName())));
        // Saving a new job must start the item screen for it.
        assertTrue(Screens.waitFor(UniverseItemActivity.class) != null);
    }
}
