package com.mivaro.bnum.digiposteplus.feature.home.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.email.ChangeEmailActivity;
import toothpick.Toothpick;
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

/** The account shows the server's identity and phone; a confirmed new e-mail is saved; a new password that breaks the rules is not sent. */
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
    public void newEmailConfirmedIsSavedOnTheServer() throws Exception {
        ChangeEmailActivity screen = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.emailField)).setText("camille.m@example.org");
        ((EditText) screen.findViewById(R.id.confirmEmailField)).setText("camille.m@example.org");
        screen.findViewById(R.id.validate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        LaPosteConnectRestClient lpc = Toothpick.openScope(screen.getApplication()).getInstance(LaPosteConnectRestClient.class);
        assertEquals("camille.m@example.org", lpc.getProfile().blockingGet().getPrimaryEmail());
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
