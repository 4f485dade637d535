/*
 * Covers two screens of the two-factor settings. The first test needs no server: it taps the
 * account management entry of TwoFactorMenuActivity and checks the data string of the next
 * activity started. The second starts the server, signs in and edits the seed's security object
 * before building each TwoFactorStatusActivity. SMS is checked with sms_enabled set, then the app
 * factor with totp_enabled set and a TOTP key saved on the device. Unpairing is then confirmed,
 * and the test checks the new subtitle, the emptied key store and the hidden button.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager;
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms.TwoFactorStatusActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The two-factor menu hands the account's security settings to the sign-in provider's page; each factor's status is the server's. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorTest {

    @After public void stop() { Screens.stop(); }

    @Test
    public void accountManagementOpensTheSecurityPage() {
        TwoFactorMenuActivity menu = Robolectric.buildActivity(TwoFactorMenuActivity.class,
            TwoFactorMenuActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        menu.findViewById(R.id.account_management).performClick();
        assertEquals("https://moncompte.example/moncompte-selfcare/security",
            shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void statusShowsTheServersFactorsAndUnpairsThisDevice() throws Exception {
        Screens.startServer();
        Screens.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The flags are added to the object BackendServer.seed() returns, each before its screen
        // is built, so each screen loads with them in place.
        JsonObject security = BackendServer.seed().getAsJsonObject("security");
        security.addProperty("sms_enabled", true);
        TwoFactorStatusActivity sms = Robolectric.buildActivity(TwoFactorStatusActivity.class,
            TwoFactorStatusActivity.Companion.createIntent(app, TwoFactorType.SMS)).setup().get();
        assertTrue(Screens.shows(sms, app.getString(R.string.security_sms_authentication_activated)));
        // With only SMS set, the SMS screen must not show the unpair title.
        assertFalse(Screens.texts(sms).contains(app.getString(R.string.unmatch_your_devices_title)));

        // This device paired, as the pairing dialog leaves it: the server's flag and the device's key.
        security.addProperty("totp_enabled", true);
        // The key is saved under the server's login and PrefHelper's user id, so the device side
        // of the pairing matches the signed-in account.
        TokenManager.INSTANCE.saveTotpData(new TotpData(BackendServer.login(), PrefHelper.Companion.getUserId(), "SECRET"));
        TwoFactorStatusActivity dpg = Robolectric.buildActivity(TwoFactorStatusActivity.class,
            TwoFactorStatusActivity.Companion.createIntent(app, TwoFactorType.DPG_APPLICATION)).setup().get();
        assertTrue(Screens.shows(dpg, app.getString(R.string.totp_synchronized_activated_dgp_application_header_subtitle)));
        assertEquals(app.getString(R.string.two_factor_digiposte_application_title), dpg.getTitle().toString());
        // The button only opens a confirmation; its positive button, pressed next, does the
        // unpairing.
        dpg.findViewById(R.id.two_factor_unmatch_device_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.shows(dpg, app.getString(R.string.totp_unsynchronized_activated_dgp_application_header_subtitle)));
        // Unpairing must clear every saved TOTP key, not just hide the button.
        assertTrue(TokenManager.INSTANCE.getTotpKeys().isEmpty());
        assertEquals(View.GONE, dpg.findViewById(R.id.two_factor_unmatch_device_button).getVisibility());
    }
}
