package com.mivaro.bnum.digiposteplus.feature.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** The profile home with its menu, and the security entry opening its own entries. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    private static String text(int id) { return RuntimeEnvironment.getApplication().getString(id); }

    @Test
    public void homeListsTheMenuAndSecurityOpensItsEntries() throws Exception {
        ProfileActivity home = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        List<String> shown = Screens.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of(text(R.string.profil_home_menu_my_account),
            text(R.string.profil_home_menu_security), text(R.string.profil_home_menu_logout))));

        Screens.click(home, text(R.string.profil_home_menu_security));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileMenuActivity.class.getName(), next.getComponent().getClassName());

        ProfileMenuActivity security = Robolectric.buildActivity(ProfileMenuActivity.class, next).setup().get();
        assertTrue(Screens.texts(security).containsAll(List.of(text(R.string.profil_home_menu_connection_history),
            text(R.string.two_factor_authentication_title), text(R.string.profil_home_menu_unlock_mode))));
        Screens.click(security, text(R.string.profil_home_menu_connection_history));
        assertEquals(ProfileConnectionHistoryActivity.class.getName(),
            shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }
}
