package com.mivaro.bnum.digiposteplus.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.util.TOTP;
import com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms.LoginSecondFactorSmsActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.secondfactortotp.LoginSecondFactorTotpActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The second factor after signing in (nothing in the app opens these screens: each is opened with its own intent):
 * the code sent by SMS and the TOTP code of the paired key, each accepted (the screen closes with OK) and refused
 * (the screen stays and says the code is wrong).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSecondFactorCodesTest {

    private static final String SECRET = "JBSWY3DPEHPK3PXP";

    @After
    public void stop() { Screens.stop(); }

    /** Signed in with the SMS second factor on; the screen's "resend" has the server send a code to the phone. */
    private LoginSecondFactorSmsActivity smsScreen() throws Exception {
        Screens.startServer();
        assertNotNull(Screens.signIn());
        BackendServer.seed().getAsJsonObject("security").addProperty("sms_enabled", true);
        LoginSecondFactorSmsActivity screen = Robolectric.buildActivity(LoginSecondFactorSmsActivity.class,
            LoginSecondFactorSmsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a person reads the screen before tapping (its buttons ignore taps in the first second)
        Screens.click(screen, screen.getString(R.string.second_factor_resend_sms));
        assertTrue(Screens.shows(screen, screen.getString(R.string.snackbar_sms_sent)));
        assertNotNull(BackendServer.sentSms());
        return screen;
    }

    private static void submit(Activity screen, int field, int button, String code) throws Exception {
        ((EditText) screen.findViewById(field)).setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(button).performClick();
    }

    private static boolean closesWithOk(Activity screen) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !screen.isFinishing() && System.currentTimeMillis() < end; ) Screens.idle();
        return screen.isFinishing() && shadowOf(screen).getResultCode() == Activity.RESULT_OK;
    }

    @Test
    public void smsCodeAccepted() throws Exception {
        LoginSecondFactorSmsActivity screen = smsScreen();
        submit(screen, R.id.login_sms_code_pin_entry, R.id.login_submit_code_sms_button, BackendServer.sentSms());
        assertTrue(closesWithOk(screen));
        assertNull(BackendServer.sentSms()); // the code is used up
    }

    @Test
    public void smsCodeRefused() throws Exception {
        LoginSecondFactorSmsActivity screen = smsScreen();
        String sent = BackendServer.sentSms();
        submit(screen, R.id.login_sms_code_pin_entry, R.id.login_submit_code_sms_button, sent.startsWith("1") ? "200000" : "100000");
        assertTrue(Screens.shows(screen, screen.getString(R.string.wrong_otp)));
        assertFalse(screen.isFinishing());
        assertEquals(sent, BackendServer.sentSms());
    }

    @Test
    public void smsResendThatFailsClosesTheProgressAndSaysSo() throws Exception {
        LoginSecondFactorSmsActivity screen = smsScreen();
        BackendServer.stop(); // the server can't be reached for the second resend
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.click(screen, screen.getString(R.string.second_factor_resend_sms));
        assertTrue(Screens.shows(screen, screen.getString(R.string.error_default)));
        assertFalse(screen.currentDialog() != null && screen.currentDialog().isShowing());
    }

    /** Signed in, with a TOTP key paired on the server (the key of the user's code generator). */
    private LoginSecondFactorTotpActivity totpScreen() throws Exception {
        Screens.startServer();
        assertNotNull(Screens.signIn());
        JsonObject security = BackendServer.seed().getAsJsonObject("security");
        security.addProperty("totp_enabled", true);
        security.addProperty("totp_secret", SECRET);
        return Robolectric.buildActivity(LoginSecondFactorTotpActivity.class,
            LoginSecondFactorTotpActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
    }

    @Test
    public void totpCodeAccepted() throws Exception {
        LoginSecondFactorTotpActivity screen = totpScreen();
        submit(screen, R.id.totp_add_code_pin_entry, R.id.totp_add_code_validate_button, TOTP.INSTANCE.generateTOTP(SECRET, 0));
        assertTrue(closesWithOk(screen));
    }

    @Test
    public void totpCodeRefused() throws Exception {
        LoginSecondFactorTotpActivity screen = totpScreen();
        String code = TOTP.INSTANCE.generateTOTP(SECRET, 0);
        submit(screen, R.id.totp_add_code_pin_entry, R.id.totp_add_code_validate_button, code.startsWith("1") ? "200000" : "100000");
        assertTrue(Screens.shows(screen, screen.getString(R.string.wrong_otp)));
        assertFalse(screen.isFinishing());
    }
}
