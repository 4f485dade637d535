package com.mivaro.bnum.digiposteplus.feature.home.profile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.history.ProfileConnectionHistoryActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile (as the tabs' avatar opens it) with its menu; the security entry opens its own entries. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    private static String text(int id) { return RuntimeEnvironment.getApplication().getString(id); }

    @Test
    public void profileListsTheMenuAndSecurityItsEntries() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
            ProfileActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle();
        List<String> shown = Screens.texts(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("camille.martin@example.org", text(R.string.profil_home_menu_my_account),
            text(R.string.profil_home_menu_security), text(R.string.profil_home_menu_logout))));

        Screens.click(profile, text(R.string.profil_home_menu_security));
        ProfileMenuActivity security = Robolectric.buildActivity(ProfileMenuActivity.class, Screens.waitFor(ProfileMenuActivity.class)).setup().get();
        assertTrue(Screens.texts(security).containsAll(List.of(text(R.string.two_factor_authentication_title),
            text(R.string.profil_home_menu_unlock_mode))));
        Screens.click(security, text(R.string.profil_home_menu_connection_history));
        assertNotNull(Screens.waitFor(ProfileConnectionHistoryActivity.class));
    }
}
