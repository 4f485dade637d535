/*
 * Robolectric tests for two screens a free account meets. One test builds the premium gate for the
 * OFFLINE feature, checks its explanation, and expects its offers button to start
 * ChangeOfferActivity and finish the gate. The other test opens home on the seeded free offer and
 * drains every recorded activity start, checking that none is the content-search news screen. It
 * then builds that news screen directly and follows its link to the profile. The teardown runs
 * after both tests, so a home left open by the second test is closed before the shared Screens
 * state is stopped.
 */
package com.mivaro.bnum.digiposteplus.feature.home.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum;
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.ChangeOfferActivity;
import android.app.Application;
import android.content.Intent;
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.tagcommander.lib.consent.TCConsent;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium gate a free account meets (offline documents): it tells why, and its button opens the offers. */
@RunWith(RobolectricTestRunner.class)
public class MustSubscribeActivityTest {

    /**
     * Home is closed through VaultTabTest before Screens.stop because the second test opens it
     * through that helper.
     */
    @After
    public void stop() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void offlineGateOpensTheOffers() {
        // The gate takes its feature from the intent that createIntent builds, and OFFLINE is what
        // selects the offline explanation checked on the next line.
        MustSubscribeActivity screen = Robolectric.buildActivity(MustSubscribeActivity.class,
            MustSubscribeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), FeatureEnum.OFFLINE)).setup().get();
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.offline_disable_text)));
        // A single click on the offers button has two effects, checked by the assertions that
        // follow: it starts ChangeOfferActivity and it finishes the gate.
        Screens.click(screen, screen.getString(R.string.subscribe_discover_our_offers));
        assertEquals(ChangeOfferActivity.class.getName(),
            shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Home opens the content-search news (NewFeatureInfoActivity) only for an offer that has the search: not for the seeded free offer. */
    @Test
    public void homeKeepsContentSearchNewsFromTheFreeOffer() throws Exception {
        // Home needs a signed-in session before it is built, so Screens.session runs before
        // anything else.
        Screens.session();
        TCConsent.getInstance().saveConsent(Map.of("PRIVACY_CAT_4", "1")); // privacy choices saved earlier: no privacy centre
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(app)); // its root reloads the profile
        // The offer reaches the profile view model asynchronously, so this loop runs queued work
        // through Screens.idle for up to 10 seconds of wall-clock time. If the offer never
        // arrives, getValue stays null and getPid on the next line fails instead of the test
        // hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (home.getProfileViewModel().getOffer().getValue() == null && System.currentTimeMillis() < end) Screens.idle();
        assertEquals("offer-free", home.getProfileViewModel().getOffer().getValue().getPid());
        Intent next;
        // Each start recorded on the application is taken off the queue and checked, and the loop
        // ends when getNextStartedActivity returns null. After the loop the queue is empty, so the
        // later check sees only the start caused by the news screen's link.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertNotEquals(NewFeatureInfoActivity.class.getName(), next.getComponent().getClassName());
        }
        // The news screen as home builds it for an offer that has the search: its link opens the profile.
        NewFeatureInfoActivity info = Robolectric.buildActivity(NewFeatureInfoActivity.class, NewFeatureInfoActivity.Companion.createIntent(app,
            R.string.content_search_feature_description, R.string.content_search_feature_title, R.string.content_search_title,
            OfferType.PREMIUM, new ArrayList<>(List.of(ProfileActivity.Companion.createIntent(app))))).setup().get();
        // Beyond the three string resources, createIntent gets OfferType.PREMIUM and a list
        // holding one ProfileActivity intent, which is what the link starts. The title resource
        // must appear among the shown texts.
        assertTrue(Screens.texts(info).contains(info.getString(R.string.content_search_feature_title)));
        // The link is found by the permissions header label.
        Screens.click(info, info.getString(R.string.profile_permissions_header_title));
        // The application's queue was emptied by the drain loop, so its next start must come from
        // this click.
        assertEquals(ProfileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }
}
