/*
 * Tests the employer item's screen across leaving and returning, and across a refresh after the
 * server changes. Both tests sign in, then get the item's intent from employerItem, which other
 * tests reuse too. employerItem builds the "Travail" list, finds the last view reading "Atelier
 * Durand" and clicks its nearest clickable ancestor. The first test goes through the details
 * screen twice with the item stopped and restarted; the second adds a document on the server
 * directly, then calls the item fragment's refresh and looks for its row.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddDocument;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.details.info.UniverseItemInfoActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import toothpick.Toothpick;

/** A universe item's screen left for its details and come back to, twice, as a phone stops and restarts it. */
@RunWith(RobolectricTestRunner.class)
public class UniverseItemLeftTwiceTest {

    /**
     * Runs after each test so that what Screens started is stopped.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void itemScreenLeftAndReopenedTwice() throws Exception {
        Screens.startServer();
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().pause().stop();
        ActivityController<UniverseItemActivity> item = Robolectric.buildActivity(UniverseItemActivity.class, employerItem()).setup();
        // Two visits, so the second starts from the state left by the first restart.
        for (int visit = 0; visit < 2; visit++) {
            // Polls up to 20 idle passes until "Détails" shows on the item screen.
            for (int i = 0; i < 20 && !Screens.texts(item.get()).contains("Détails"); i++) Screens.idle();
            Screens.click(item.get(), "Détails");
            ActivityController<UniverseItemInfoActivity> info = Robolectric.buildActivity(UniverseItemInfoActivity.class,
                Screens.waitFor(UniverseItemInfoActivity.class)).setup();
            // The item is paused and stopped only after the details screen is set up, as on a
            // device.
            item.pause().stop();
            info.get().onBackPressed();
            info.pause().stop().destroy();
            // The item comes back through restart and resume, not a fresh setup, so the screen
            // instance must recover its own state.
            item.restart().resume();
            Screens.idle();
        }
        // After both visits the item screen must still carry the employer's title.
        assertEquals("Atelier Durand", item.get().getTitle().toString());
    }

    /** A refresh of the item's screen reloads its documents from the server: one added there since shows, the item stays. */
    @Test
    public void refreshedItemShowsTheDocumentAddedOnTheServer() throws Exception {
        Screens.startServer();
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().pause().stop();
        UniverseItemActivity item = Robolectric.buildActivity(UniverseItemActivity.class, employerItem()).setup().get();
        // Waits up to 20 idle passes for the title, so the item has loaded before the server is
        // changed.
        for (int i = 0; i < 20 && !"Atelier Durand".equals(String.valueOf(item.getTitle())); i++) Screens.idle();
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        // blockingAwait returns once the server has taken the document, so the refresh below sees
        // it.
        client.addUniverseItemDocument("employer", "job-1", new WSAddDocument("doc-1")).blockingAwait();
        // Takes the first UniverseItemFragment attached to the screen; get throws if there is
        // none.
        UniverseItemFragment fragment = (UniverseItemFragment) item.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof UniverseItemFragment).findFirst().get();
        fragment.onRefreshItem();
        View row = null;
        // Stops at the first lookup that finds the row, trying at most 20 times.
        for (int i = 0; i < 20 && row == null; i++) row = VaultTabTest.row(item, "facture-janvier.pdf");
        assertNotNull(Screens.texts(item).toString(), row);
        assertEquals("Atelier Durand", item.getTitle().toString());
        // The refresh must not create a second employer: the server still holds exactly one.
        assertEquals(1, client.getJobs().blockingGet().getEmployers().size());
    }

    /**
     * The employer's item opened from the universe "Travail" (no home entry opens the universe screens: its own intent
     * does); returns the item screen's intent.
     */
    public static Intent employerItem() throws InterruptedException {
        // Returns the intent that clicking the employer's row starts; Screens.waitFor supplies it.
        UniverseActivity universe = Robolectric.buildActivity(UniverseActivity.class, UniverseActivity.Companion
            .createIntent(ApplicationProvider.getApplicationContext(), "cat-work", "Travail")).setup().get();
        // The employer's row is the last that names it: the sender's card comes first, and the two load apart.
        List<View> named = new ArrayList<>();
        // Each pass idles, clears the list and rescans the whole window, so the count reflects the
        // current view tree. The loop stops once two matching views exist or after 20 passes.
        for (int i = 0; i < 20 && named.size() < 2; i++) {
            Screens.idle();
            named.clear();
            named(universe.getWindow().getDecorView(), named);
        }
        // The last view in the depth-first order of named. With no match at all, index −1 throws.
        View employer = named.get(named.size() - 1);
        while (!employer.isClickable()) employer = (View) employer.getParent();
        employer.performClick();
        return Screens.waitFor(UniverseItemActivity.class);
    }

    /**
     * Depth-first walk in which a view is checked before its children and children are visited in
     * index order. That order decides which match counts as "last".
     */
    private static void named(View view, List<View> found) {
        // contentEquals compares the text's characters, whatever CharSequence type the TextView
        // holds.
        if (view instanceof TextView && "Atelier Durand".contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) named(((ViewGroup) view).getChildAt(i), found);
    }
}
