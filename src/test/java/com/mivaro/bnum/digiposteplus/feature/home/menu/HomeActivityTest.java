/*
 * Exercises the signed-in home screen. The bottom bar swaps the fragment held in the single
 * container. Logging out from the profile returns to the main-account login and clears the token.
 * The privacy centre shown over home refuses back and saves the consent rows. Every test starts
 * BackendServer first; after each, the home opened through VaultTabTest is closed and then Screens
 * is stopped.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.tagcommander.lib.consent.TCConsent;
import java.util.Map;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager;
import com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount.MainAccountLoginActivity;
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpFragment;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity;
import com.mivaro.bnum.digiposteplus.feature.home.news.NewsFragment;
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipsFragment;
import com.mivaro.bnum.digiposteplus.feature.home.vault.BaseVaultFragment;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home after signing in: news first, the bottom tabs switch the screen below; the privacy centre until choices are saved. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The server runs before any test signs in or opens a screen that reads from it.
     */
    @Before
    public void start() throws Exception { Screens.startServer(); }

    /**
     * Home is closed first and Screens stopped after, in that order, so nothing opened here
     * carries into the next test.
     */
    @After
    public void stop() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void bottomTabsSwitchScreens() throws Exception {
        // Screens.signIn gives the intent that opens home after signing in, and VaultTabTest.home
        // builds home from it.
        HomeActivity home = VaultTabTest.home(Screens.signIn());
        // Running pending work lets the first fragment attach before the container is read.
        Screens.idle();
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        // News is the tab shown first.
        assertTrue(shown(home) instanceof NewsFragment);
        // The ids do not follow the screens' names: menu_home_menu shows memberships and
        // menu_home_search shows the vault, as the assertions below fix.
        bar.setSelectedItemId(R.id.menu_home_menu);
        // Each selection is followed by idle, so the new fragment is in the container before it is
        // checked.
        Screens.idle();
        assertTrue(shown(home) instanceof MembershipsFragment);
        bar.setSelectedItemId(R.id.menu_home_search);
        Screens.idle();
        assertTrue(shown(home) instanceof BaseVaultFragment);
        bar.setSelectedItemId(R.id.menu_home_help);
        Screens.idle();
        assertTrue(shown(home) instanceof HelpFragment);
    }

    @Test
    public void profileLogOutEndsTheSession() throws Exception {
        // The session is opened without home; the profile needs only a signed-in user.
        Screens.session();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
            ProfileActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The logout entry is found by its string resource, so the test follows the text the
        // screen shows.
        Screens.click(profile, profile.getString(R.string.profil_home_menu_logout));
        // Logging out starts the main-account login.
        assertNotNull(Screens.waitFor(MainAccountLoginActivity.class));
        // The stored token is gone as well, so the session really ended and not just the screen.
        assertFalse(TokenManager.INSTANCE.hasDigiposteToken());
    }

    @Test
    public void privacyCentreOpensOnHomeAndSavesTheRowsTapped() throws Exception {
        Screens.session();
        // Opening home with a session whose consent choices are not yet saved is what starts the
        // privacy centre.
        VaultTabTest.home(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        // The privacy centre is built from the intent home started.
        AccessibleTCPrivacyCenter privacy = Robolectric.buildActivity(AccessibleTCPrivacyCenter.class,
            Screens.waitFor(AccessibleTCPrivacyCenter.class)).setup().get();
        // Back is not allowed to close the centre before the choices are saved, so the screen must
        // not be finishing.
        privacy.onBackPressed();
        assertFalse(privacy.isFinishing());
        // The row takes the tap for its switch, as one item for a screen reader.
        Screens.click(privacy, "Mesure d'audience\nStatistiques de fréquentation de l'application.");
        // Saving is the way out of the centre.
        Screens.click(privacy, "Enregistrer mes choix");
        // Once saved, the centre finishes on its own.
        assertTrue(privacy.isFinishing());
        // The tapped audience row's category is saved as "1", the two untouched categories as "0".
        // Map.of equality ignores key order, so only the pairs matter.
        assertEquals(Map.of("PRIVACY_CAT_4", "1", "PRIVACY_CAT_20", "0", "PRIVACY_CAT_21", "0"),
            TCConsent.getInstance().getSavedConsent());
    }

    /**
     * Returns whatever fragment the container holds right now, or null if none is attached yet.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
