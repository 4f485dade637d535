package com.mivaro.bnum.digiposteplus.feature.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount.MainAccountLoginActivity;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingApplicationActivity;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingType;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher screen loads the configuration from the backend, then routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashscreenActivityTest {

    @Before
    public void start() throws Exception { Screens.startServer(); }

    @After
    public void stop() { BackendServer.stop(); }

    @Test
    public void firstStartGoesToTheApplicationOnboarding() throws Exception {
        Intent next = Screens.start(OnBoardingApplicationActivity.class);
        assertNotNull(next);
        assertEquals(OnBoardingType.APPLICATION, next.getSerializableExtra("ONBOARDING_TYPE_KEY"));
    }

    @Test
    public void savedLoginGoesToTheMainAccountSignIn() throws Exception {
        PrefHelper.Companion.setLogin(BackendServer.login());
        assertNotNull(Screens.start(MainAccountLoginActivity.class));
    }

    @Test
    public void backendDownOffersARetry() throws Exception {
        BackendServer.stop();
        assertEquals(null, Screens.start(OnBoardingApplicationActivity.class));
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    }
}
