/*
 * Tests for the offer screens on a signed-in session. One test checks that the change-offer pager
 * lists the server's offers, that the paid page hides both buy buttons, and that the basic page
 * opens its own screen. The other test checks the offer summary's name and storage figures against
 * the server, follows its features page and its change-offer row, and then changes the seeded
 * offer. After a pause and resume, the same row must lead to a different screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import toothpick.Toothpick;

/** The offer screen sums up the server's offer and opens its pages; changing the offer lists the server's offers, the store sells nothing (unpaid), the basic offer opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ChangeOfferTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void offersFromTheServerAndNoPurchaseWithoutTheStore() throws Exception {
        ChangeOfferActivity screen = Robolectric.buildActivity(ChangeOfferActivity.class,
            ChangeOfferActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        Screens.idle();
        // Both offer names come from the server's list.
        assertTrue(Screens.texts(screen).containsAll(List.of("BASIC", "PREMIUM")));

        ((ViewPager) screen.findViewById(R.id.offer_pager)).setCurrentItem(1);
        // The second page hides both buy buttons because the store in the tests sells nothing.
        assertEquals(View.GONE, screen.findViewById(R.id.get_offer_button_1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.get_offer_button_2).getVisibility());

        ((ViewPager) screen.findViewById(R.id.offer_pager)).setCurrentItem(0);
        // After moving back to the first page, the first button opens the basic offer's page.
        screen.findViewById(R.id.get_offer_button_1).performClick();
        assertNotNull(Screens.waitFor(GetBasicOfferActivity.class));
    }

    @Test
    public void offerScreenSummarizesTheServersOfferAndOpensItsPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<OfferActivity> offer = Robolectric.buildActivity(OfferActivity.class, new Intent(app, OfferActivity.class)).setup();
        Screens.idle();
        // The used size is read from the server with the same client the app uses, and it is
        // checked to be positive so the formatted value below is not a trivial zero.
        long used = Toothpick.openScope(app).getInstance(DigiposteRestClient.class).getProfileSafeSize().blockingGet().getSize();
        View storage = offer.get().findViewById(R.id.storage_quick_info);
        assertTrue(used > 0 && Screens.texts(offer.get()).contains(app.getString(R.string.profile_home_my_offer, app.getString(R.string.offer_basic))));
        // The expected value uses the same OfferUtils formatter as the screen, so the test follows
        // the formatter's format instead of repeating it.
        assertEquals(OfferUtils.Companion.formatSizeNumber(used), ((TextView) storage.findViewById(R.id.info_value)).getText().toString());
        // The storage label must contain "/5 Go" for the seeded basic offer.
        assertTrue(((TextView) storage.findViewById(R.id.info_name)).getText().toString().contains("/5 Go"));

        offer.get().findViewById(R.id.more_features).performClick();
        // The features web view belongs to the started MoreFeatureActivity, which is built here so
        // its loaded URL can be read.
        WebView features = Robolectric.buildActivity(MoreFeatureActivity.class, Screens.waitFor(MoreFeatureActivity.class)).setup().get().findViewById(R.id.webview);
        assertTrue(shadowOf(features).getLastLoadedUrl().endsWith("/offer/features_basic.html"));
        RecyclerView rows = offer.get().findViewById(R.id.offer_recycler_view);
        // getChildAt counts laid-out rows, so index 1 is the second visible row.
        rows.getChildAt(1).performClick();
        assertNotNull(Screens.waitFor(ChangeOfferActivity.class));

        // Changing the seeded offer's pid and then pausing and resuming the screen makes it read
        // the offer again. The same row then opens the premium page meant for that offer.
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("pid", "BASIC_PRO_ORANGE");
        offer.pause().resume();
        Screens.idle();
        rows.getChildAt(1).performClick();
        assertNotNull(Screens.waitFor(GetPremiumOfferFromBasicOrangeActivity.class));
    }
}
