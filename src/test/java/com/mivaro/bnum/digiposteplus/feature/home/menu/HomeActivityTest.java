package com.mivaro.bnum.digiposteplus.feature.home.menu;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpFragment;
import com.mivaro.bnum.digiposteplus.feature.home.news.NewsFragment;
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipsFragment;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultFragment;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home after signing in: news first, and the bottom tabs switch the screen below. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void start() throws Exception { Screens.startServer(); }

    @After
    public void stop() { BackendServer.stop(); }

    @Test
    public void bottomTabsSwitchScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().get();
        Screens.idle();
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        assertTrue(shown(home) instanceof NewsFragment);
        bar.setSelectedItemId(R.id.menu_home_menu);
        Screens.idle();
        assertTrue(shown(home) instanceof MembershipsFragment);
        bar.setSelectedItemId(R.id.menu_home_search);
        Screens.idle();
        assertTrue(shown(home) instanceof VaultFragment);
        bar.setSelectedItemId(R.id.menu_home_help);
        Screens.idle();
        assertTrue(shown(home) instanceof HelpFragment);
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
