/*
 * Drives the sender search screens against the backend prepared by OrganizationsTab.session(). It
 * covers a free-text query, the not-found state, browsing a category, adding an employer by its
 * code inside the employer category, and the subscribe prompt for a basic offer. Each screen
 * started by a click is built by Robolectric from the Intent Screens.waitFor returns.
 * Screens.idle() lets a screen process a query or click before its texts are read.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity;
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Finding a sender: by name, within a category, by an employer's code; nothing found. */
@RunWith(RobolectricTestRunner.class)
public class SearchSenderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception { OrganizationsTab.session(); }

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void searchByNameAndByCategory() throws Exception {
        SearchSenderActivity search = Robolectric.buildActivity(SearchSenderActivity.class,
            SearchSenderActivity.Companion.createIntent(context, false)).setup().get();
        Screens.idle();
        EditText field = search.findViewById(R.id.search_sender_edittext);
        // A lowercase query must still match 'Mutuelle Horizon', and 'Energie Plus' must be
        // filtered out of the results.
        field.setText("horizon");
        Screens.idle();
        assertTrue(Screens.texts(search).toString(), Screens.texts(search).contains("Mutuelle Horizon"));
        assertTrue(!Screens.texts(search).contains("Energie Plus"));
        // A query that matches no sender shows the sender_search_not_found_title text.
        field.setText("zzz");
        Screens.idle();
        assertTrue(Screens.texts(search).toString(), Screens.texts(search).contains(search.getString(R.string.sender_search_not_found_title)));
        // Outside the employer category the footer has no button.
        assertTrue(!search.findViewById(R.id.G9).isShown());

        field.setText("");
        Screens.click(search, "Energie");
        // Clicking a category entry starts a separate in-category screen, whose list must hold
        // only that category's senders.
        Intent category = Screens.waitFor(SearchSenderInCategoryActivity.class);
        SearchSenderInCategoryActivity inCategory = Robolectric.buildActivity(SearchSenderInCategoryActivity.class, category).setup().get();
        Screens.idle();
        assertTrue(Screens.texts(inCategory).toString(), Screens.texts(inCategory).contains("Energie Plus"));
        assertTrue(!Screens.texts(inCategory).contains("Mutuelle Horizon"));
    }

    @Test
    public void employerNotFoundInItsCategoryIsAddedByItsCodeAndAnUnknownCodeIsRefused() throws Exception {
        // The configuration names the employer category: nothing found there offers to add an employer.
        SearchSenderActivity search = Robolectric.buildActivity(SearchSenderActivity.class,
            SearchSenderActivity.Companion.createIntent(context, false)).setup().get();
        Screens.idle();
        Screens.click(search, "Travail");
        SearchSenderInCategoryActivity inCategory = Robolectric.buildActivity(SearchSenderInCategoryActivity.class,
            Screens.waitFor(SearchSenderInCategoryActivity.class)).setup().get();
        Screens.idle();
        ((EditText) inCategory.findViewById(R.id.search_sender_edittext)).setText("zzz");
        Screens.idle();
        // The suggestion is clicked by its text, which appears once the 'zzz' query finds nothing
        // in this category.
        Screens.click(inCategory, inCategory.getString(R.string.sender_search_suggest_employer));
        AddEmployerActivity employer = Robolectric.buildActivity(AddEmployerActivity.class,
            Screens.waitFor(AddEmployerActivity.class)).setup().get();
        Screens.idle();
        ((EditText) employer.findViewById(R.id.fragment_add_employer_edit_text)).setText("nope");
        employer.findViewById(R.id.fragment_add_employer_validate_button).performClick();
        Screens.idle();
        assertTrue(Screens.texts(employer).toString(), Screens.texts(employer).contains(employer.getString(R.string.sender_employer_add_not_found)));

        ((EditText) employer.findViewById(R.id.fragment_add_employer_edit_text)).setText("sender-pay");
        employer.findViewById(R.id.fragment_add_employer_validate_button).performClick();
        assertEquals("sender-pay", Screens.waitFor(AddMembershipInterstitialActivity.class).getStringExtra("SENDER_PID_KEY"));
    }

    @Test
    public void aFreeOfferIsAskedToSubscribeInsteadOfAddingTheSender() throws Exception {
        // The seed's offer type is changed before the search screen is built, so clicking a sender
        // opens MustSubscribeActivity rather than the add flow.
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("type", "BASIC");
        SearchSenderActivity search = Robolectric.buildActivity(SearchSenderActivity.class,
            SearchSenderActivity.Companion.createIntent(context, false)).setup().get();
        Screens.idle();
        ((EditText) search.findViewById(R.id.search_sender_edittext)).setText("horizon");
        Screens.idle();
        Screens.click(search, "Mutuelle Horizon");
        assertNotNull(Screens.waitFor(MustSubscribeActivity.class));
    }
}
