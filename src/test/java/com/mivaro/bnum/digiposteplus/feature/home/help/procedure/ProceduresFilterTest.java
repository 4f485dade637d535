/*
 * Drives the help procedures list and its filter screen under Robolectric. The list starts the
 * filter, and the test builds the filter from the intent the list started. It checks that choosing
 * Pro alone empties the results, then picks a category and applies it. The filter's result is
 * handed back to the list by hand, so the list sees the choice as it would once the filter closes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.Screens;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The procedures list's filter: a category kept, pro only with no pro procedure refused. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresFilterTest {
    /**
     * Stops what Screens started, so the next test does not find this one's session or server
     * still running.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void categoryFilterIsAppliedAndProOnlyFindsNone() throws Exception {
        Screens.session();
        // The list is opened directly by its intent rather than through home.
        Activity list = Robolectric.buildActivity(HelpProceduresActivity.class,
            HelpProceduresActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // The list must show this procedure before any filter is applied, so the final check
        // compares against a known start.
        assertTrue(Screens.shows(list, "Demenagement"));
        Screens.click(list, "Filtrer");
        // waitFor gives the intent the list started. Building the filter from that same intent
        // lets receiveResult below pair the result with that request.
        Intent open = Screens.waitFor(ProceduresFilterActivity.class);
        Activity filter = Robolectric.buildActivity(ProceduresFilterActivity.class, open).setup().get();

        Screens.click(filter, "Pro");
        // With only Pro chosen, none of the seeded procedures match, so the empty-state message is
        // expected.
        assertTrue(Screens.shows(filter, "Aucune démarche ne correspond à vos filtres"));
        // The audience choice is switched away from Pro before the category is picked, so the
        // applied result is not the empty one.
        Screens.click(filter, "Toutes");
        Screens.click(filter, "Logement");
        Screens.click(filter, "Appliquer");
        // The applied filter travels as a serializable extra. Its text form is checked for the
        // category's name HOUSING rather than compared as an object.
        assertTrue(shadowOf(filter).getResultIntent().getSerializableExtra("PROCEDURE_FILTER_APPLIED").toString().contains("HOUSING"));
        // receiveResult replays the filter's code and intent on the list, since nothing else
        // delivers it between these two built activities.
        shadowOf(list).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The procedure seen before filtering is still listed under the housing category.
        assertTrue(Screens.shows(list, "Demenagement"));
    }
}
