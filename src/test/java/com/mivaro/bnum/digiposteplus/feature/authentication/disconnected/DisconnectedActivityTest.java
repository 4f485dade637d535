/*
 * Runs the sign-in flow against a local BackendServer started before each test and stopped after.
 * Screens helpers open DisconnectedActivity, open the sign-in page's tab and feed it a redirect
 * query; the code in that query comes from BackendServer.authorize with the seeded login and
 * password, and the state is read back from the tab so the two match. Each outcome is checked
 * through the stored tokens, the activity started next or the latest dialog.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.authentication.cgu.CguActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in from the start: the onboarding's button opens this screen, its button opens the sign-in
 * page in a tab, and the page's redirect (RedirectActivity) brings the answer back.
 */
@RunWith(RobolectricTestRunner.class)
public class DisconnectedActivityTest {

    @Before
    public void start() throws Exception { Screens.startServer(); }

    @After
    public void stop() { BackendServer.stop(); }

    @Test
    public void rightPasswordGetsTokensAndOpensHome() throws Exception {
        // A non-null result from signIn counts as reaching home; the token check confirms the code
        // was exchanged.
        assertNotNull(Screens.signIn());
        assertTrue(TokenManager.INSTANCE.hasDigiposteToken());
    }

    @Test
    public void newTermsAreAcceptedBeforeHome() throws Exception {
        // Seeds the server's terms at version 4; the last assertion expects the profile's
        // tos_version to become 4, showing the acceptance reached the server.
        BackendServer.seed().getAsJsonObject("cgu").addProperty("version", "4");
        DisconnectedActivity screen = Robolectric.buildActivity(DisconnectedActivity.class, Screens.toSignIn()).setup().get();
        ActivityController<CustomTabActivity> tab = Screens.openSignInPage(screen);
        Screens.answer(tab, "code=" + BackendServer.authorize(BackendServer.login(), BackendServer.password()) + "&state=" + Screens.state(tab));
        Intent terms = Screens.waitFor(CguActivity.class);
        CguActivity cgu = Robolectric.buildActivity(CguActivity.class, terms).setup().get();
        Screens.click(cgu, cgu.getString(R.string.common_accept));
        assertTrue(cgu.isFinishing());
        // Robolectric passes no results between activities by itself, so the terms screen's result
        // code is handed to the sign-in screen by hand, with no data.
        shadowOf(screen).receiveResult(terms, shadowOf(cgu).getResultCode(), null);
        assertNotNull(Screens.waitFor(HomeActivity.class));
        assertEquals("4", BackendServer.seed().getAsJsonObject("profile").get("tos_version").getAsString());
    }

    @Test
    public void refusedPasswordShowsTheSignInError() throws Exception {
        ActivityController<CustomTabActivity> tab = Screens.openSignInPage(Screens.toSignIn());
        // A wrong password yields no code, so the tab is answered instead with an access_denied
        // error carrying the same state.
        assertNull(BackendServer.authorize(BackendServer.login(), "not-the-password"));
        Screens.answer(tab, "error=access_denied&state=" + Screens.state(tab));
        // Lets the error handling run before the latest dialog is read.
        Screens.idle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertFalse(TokenManager.INSTANCE.hasDigiposteToken());
    }
}
