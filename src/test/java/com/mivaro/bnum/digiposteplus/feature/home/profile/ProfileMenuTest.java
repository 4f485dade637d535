package com.mivaro.bnum.digiposteplus.feature.home.profile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.history.ProfileConnectionHistoryActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From home's avatar to the profile and its menu; the security entry opens its own entries. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {

    @Before public void start() throws Exception { Screens.startServer(); }
    @After public void stop() { BackendServer.stop(); }

    private static String text(int id) { return RuntimeEnvironment.getApplication().getString(id); }

    @Test
    public void avatarOpensTheProfileAndSecurityItsEntries() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().get();
        Screens.idle();
        home.findViewById(R.id.avatar_layout).performClick(); // the avatar in the tab's toolbar
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, Screens.waitFor(ProfileActivity.class)).setup().get();
        Screens.idle();
        List<String> shown = Screens.texts(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of(BackendServer.login(), text(R.string.profil_home_menu_my_account),
            text(R.string.profil_home_menu_security), text(R.string.profil_home_menu_logout))));

        Screens.click(profile, text(R.string.profil_home_menu_security));
        ProfileMenuActivity security = Robolectric.buildActivity(ProfileMenuActivity.class, Screens.waitFor(ProfileMenuActivity.class)).setup().get();
        assertTrue(Screens.texts(security).containsAll(List.of(text(R.string.two_factor_authentication_title),
            text(R.string.profil_home_menu_unlock_mode))));
        Screens.click(security, text(R.string.profil_home_menu_connection_history));
        assertNotNull(Screens.waitFor(ProfileConnectionHistoryActivity.class));
    }
}
