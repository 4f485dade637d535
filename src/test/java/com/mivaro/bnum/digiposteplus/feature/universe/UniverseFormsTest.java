/*
 * Checks the universe item forms: filled and saved, the good, housing, other health and health
 * professional forms create their item on the backend and open the item screen. It also checks
 * that a save during maintenance opens the maintenance screen and leaves the form open, and that a
 * good without a name keeps save disabled. Helpers open a form, type into a field by id and save;
 * each result is then read back from the backend through the session's REST client.
 */
package com.mivaro.bnum.digiposteplus.feature.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthItemType;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.authentication.maintenance.InterstitialActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The good, housing, health professional and other health forms, filled and saved, create their item on the server and open it; one with a required field empty is refused. */
@RunWith(RobolectricTestRunner.class)
public class UniverseFormsTest {

    private DigiposteRestClient client;
    /**
     * The application context, used to build each form's intent.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before public void signIn() throws Exception { client = Screens.session(); }
    @After public void stop() { Screens.stop(); }

    /**
     * Builds the form activity from the intent and idles so that its content is ready before
     * fields are looked up.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity form = Robolectric.buildActivity(UniverseItemFormActivity.class, intent).setup().get();
        Screens.idle();
        return form;
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Clicks the form's save button and fails unless the item screen is started afterwards.
     */
    private static void save(Activity form, int button) throws Exception {
        form.findViewById(button).performClick();
        Screens.idle();
        assertNotNull(Screens.waitFor(UniverseItemActivity.class));
    }

    @Test
    public void goodFormCreatesTheGood() throws Exception {
        Activity form = open(UniverseItemFormActivity.Companion.newIntent(context, UniverseType.GOOD, null));
        type(form, R.id.good_form__name, "Velo");
        ((Spinner) form.findViewById(R.id.good_form_spinner_type)).setSelection(1);
        save(form, R.id.good_form_button);
        assertTrue(client.getGoods().blockingGet().getGoods().stream().anyMatch(g -> "Velo".equals(g.getName())));
    }

    @Test
    public void formSavedDuringMaintenanceStaysOpenAndShowsTheMaintenanceScreen() throws Exception {
        Activity form = open(UniverseItemFormActivity.Companion.newIntent(context, UniverseType.GOOD, null));
        type(form, R.id.good_form__name, "Velo");
        ((Spinner) form.findViewById(R.id.good_form_spinner_type)).setSelection(1);
        // Maintenance is switched on just before the click, so only the save request meets it.
        BackendServer.setMaintenance(true);
        form.findViewById(R.id.good_form_button).performClick();
        Screens.idle();
        assertNotNull(Screens.waitFor(InterstitialActivity.class));
        assertFalse(form.isFinishing());
        // Switched back off so that the client's check below reaches the backend; the expected
        // count of 1 is the same as in the empty-name test, where nothing is sent.
        BackendServer.setMaintenance(false);
        assertEquals(1, client.getGoods().blockingGet().getGoods().size());
    }

    @Test
    public void formWithTheRequiredNameEmptyKeepsSaveOffAndSendsNothing() throws Exception {
        Activity form = open(UniverseItemFormActivity.Companion.newIntent(context, UniverseType.GOOD, null));
        ((Spinner) form.findViewById(R.id.good_form_spinner_type)).setSelection(1);
        Screens.idle();
        View button = form.findViewById(R.id.good_form_button);
        assertFalse(button.isEnabled());
        // Touch events rather than performClick: performClick calls the click listener even on a
        // disabled view, while a disabled view consumes touches without clicking.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.idle();
        assertFalse(form.isFinishing());
        assertEquals(1, client.getGoods().blockingGet().getGoods().size());
    }

    @Test
    public void housingFormCreatesTheHousing() throws Exception {
        Activity form = open(UniverseItemFormActivity.Companion.newIntent(context, UniverseType.HOUSING, null));
        ((Spinner) form.findViewById(R.id.housing_form_spinner_type)).setSelection(1);
        type(form, R.id.housing_form__name, "Maison");
        type(form, R.id.housing_form__address, "3 place du Marche");
        type(form, R.id.housing_form__zip_code, "33000");
        type(form, R.id.housing_form__city, "Bordeaux");
        save(form, R.id.housing_form_button);
        assertTrue(client.getHousings().blockingGet().getHousings().stream().anyMatch(h -> "Maison".equals(h.getLabel())));
    }

    @Test
    public void healthFormCreatesTheHealthItemChosenByType() throws Exception {
        // HEALTH first opens a type choice; picking "other" starts a new form activity, which is
        // opened from the intent it started.
        Activity choice = open(UniverseItemFormActivity.Companion.newIntent(context, UniverseType.HEALTH, null));
        choice.findViewById(R.id.health_select_type_other).performClick();
        Activity form = open(Screens.waitFor(UniverseItemFormActivity.class));
        type(form, R.id.health_other_form__name, "Pharmacie du Centre");
        save(form, R.id.health_other_form_button);
        assertTrue(client.getHealths().blockingGet().getHealths().stream().anyMatch(h -> "Pharmacie du Centre".equals(h.getName())));
    }

    @Test
    public void healthProfessionalFormCreatesTheProfessional() throws Exception {
        // The professional form is opened straight through newHealthItemIntent with
        // MEDICAL_PROFESSIONAL, skipping the type choice.
        Activity form = open(UniverseItemFormActivity.Companion.newHealthItemIntent(context, HealthItemType.MEDICAL_PROFESSIONAL, null));
        ((Spinner) form.findViewById(R.id.healthpro_form_spinner_civility)).setSelection(1);
        ((Spinner) form.findViewById(R.id.healthpro_form_spinner_type)).setSelection(1);
        type(form, R.id.healthpro_form__name, "Moreau");
        save(form, R.id.healthpro_form_button);
        // The saved professional is looked for among the backend's health items by name.
        assertTrue(client.getHealths().blockingGet().getHealths().stream().anyMatch(h -> "Moreau".equals(h.getName())));
    }
}
