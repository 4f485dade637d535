/*
 * Checks an external sender found through search. Before the organizations tab opens, the test
 * adds sender-gas to the seed's external_senders list with a page url and gives that sender a
 * subscription_url. The search then finds 'Gaz Azur', whose page shows the name and loads the
 * configured page into its WebView. Its footer button starts an activity whose data is the
 * subscription url.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An external sender (named so in the configuration): its page, and its footer button to the sender's own sign-up. */
@RunWith(RobolectricTestRunner.class)
public class AddExternalMembershipTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void externalSenderFoundInTheSearchOpensItsPage() throws Exception {
        // Screens.session() is used instead of OrganizationsTab.session(), so the seed can be
        // edited before OrganizationsTab.open() is called and the search screen is built.
        Screens.session();
        JsonObject external = new JsonObject();
        external.addProperty("sender_id", "sender-gas");
        external.addProperty("url", "./senders/sender-gas.html");
        // The entry is added to external_senders under share/application.json, the configuration
        // that names sender-gas as external.
        BackendServer.seed().getAsJsonObject("share").getAsJsonObject("application.json").getAsJsonArray("external_senders").add(external);
        // Finds the sender by its pid and leaves every other sender unchanged.
        for (JsonElement sender : BackendServer.seed().getAsJsonArray("senders"))
            if ("sender-gas".equals(sender.getAsJsonObject().get("pid").getAsString()))
                sender.getAsJsonObject().addProperty("subscription_url", "https://gaz-azur.example/inscription");
        OrganizationsTab.open();
        SearchSenderActivity search = Robolectric.buildActivity(SearchSenderActivity.class,
            SearchSenderActivity.Companion.createIntent(context, false)).setup().get();
        Screens.idle();
        ((EditText) search.findViewById(R.id.search_sender_edittext)).setText("gaz");
        Screens.idle();
        Screens.click(search, "Gaz Azur");
        AddExternalMembershipActivity page = Robolectric.buildActivity(AddExternalMembershipActivity.class,
            Screens.waitFor(AddExternalMembershipActivity.class)).setup().get();
        Screens.idle();
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).contains("Gaz Azur"));
        // The configured url is relative, so only the ending of the loaded URL is checked.
        String loaded = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("/senders/sender-gas.html"));
        page.findViewById(R.id.webview_footer_button).performClick();
        // Robolectric records the started activity instead of launching it, and its data string
        // must be the seeded subscription_url.
        Intent signUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://gaz-azur.example/inscription", signUp.getDataString());
    }
}
