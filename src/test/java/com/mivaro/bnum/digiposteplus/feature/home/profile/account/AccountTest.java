package com.mivaro.bnum.digiposteplus.feature.home.profile.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.password.ChangePasswordActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account shows the server's identity and phone; a new password that breaks the rules is not sent. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void accountShowsTheEmailAndThePhoneFromTheServer() throws Exception {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        List<String> shown = Screens.texts(account);
        assertTrue(shown.toString(), shown.containsAll(List.of("camille.martin@example.org", "+33611223344",
            account.getString(R.string.profile_my_account_phone_mobile))));
    }

    @Test
    public void passwordBreakingTheRulesIsNotSent() throws Exception {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        Screens.idle();
        ((EditText) screen.findViewById(R.id.oldPasswordField)).setText("Secret-2026");
        ((EditText) screen.findViewById(R.id.newPasswordField)).setText("short");
        ((EditText) screen.findViewById(R.id.confirmationPasswordField)).setText("short");
        screen.findViewById(R.id.validate).performClick();
        Screens.idle();
        // no confirmation is asked, so nothing goes to the server
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
    }
}
