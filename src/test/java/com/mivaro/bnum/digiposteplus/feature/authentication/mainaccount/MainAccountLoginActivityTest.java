package com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.CustomTabActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A start with a saved login: the main account screen names it and signs in again through the sign-in page, or with the PIN on the saved session. */
@RunWith(RobolectricTestRunner.class)
public class MainAccountLoginActivityTest {

    @After
    public void stop() { Screens.stop(); }

    @Test
    public void savedLoginSignsInWithThePassword() throws Exception {
        Screens.startServer();
        PrefHelper.Companion.setLogin(BackendServer.login());
        MainAccountLoginActivity screen = Robolectric.buildActivity(MainAccountLoginActivity.class,
            Screens.start(MainAccountLoginActivity.class)).setup().get();
        assertTrue(Screens.texts(screen).contains(BackendServer.login()));
        Screens.click(screen, screen.getString(R.string.main_account_login_with_password));
        ActivityController<CustomTabActivity> tab = Robolectric.buildActivity(CustomTabActivity.class,
            Screens.waitFor(CustomTabActivity.class)).setup();
        Screens.answer(tab, "code=" + BackendServer.authorize(BackendServer.login(), BackendServer.password()) + "&state=" + Screens.state(tab));
        assertNotNull(Screens.waitFor(HomeActivity.class));
    }

    @Test
    public void pinCodeReconnectsWithTheSavedSession() throws Exception {
        Screens.startServer();
        assertNotNull(pinSignIn());
    }

    /** Signed in once, a PIN saved as the unlock settings save it, then the next start signed in with it; home's intent. */
    public static Intent pinSignIn() throws InterruptedException {
        Screens.signIn();
        MainAccountLoginActivity first = Robolectric.buildActivity(MainAccountLoginActivity.class,
            Screens.start(MainAccountLoginActivity.class)).setup().get();
        // A PIN as the unlock settings save it; the next start asks for it instead of the password.
        first.getUnlockHelper().savePinCode("2468");
        first.getUnlockHelper().saveUnlockMode(UnlockMode.PIN_CODE);
        MainAccountLoginActivity screen = Robolectric.buildActivity(MainAccountLoginActivity.class,
            Screens.start(MainAccountLoginActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.main_account_pin_code_edit_text)).setText("2468");
        return Screens.waitFor(HomeActivity.class);
    }
}
