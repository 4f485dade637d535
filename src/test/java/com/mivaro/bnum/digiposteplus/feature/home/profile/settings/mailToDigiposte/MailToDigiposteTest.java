/*
 * Follows the mail-to-Digiposte flow across three screens, each built by hand from the intent the
 * previous one started. Activation must start ShowGeneratedEmailActivity with an EMAIL_KEY in the
 * test domain, and that screen must show it. Its add-sender entry starts AddEmailSenderActivity
 * for a result, which must write the sender into the seed's userEmail.authorizedSenders and finish
 * with RESULT_OK. That result is then delivered back by hand, and the address screen must finish
 * with the sender under EMAIL_KEY.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Activating mail to Digiposte it generates the account's address on the server and shows it; from there a sender is
 * added on the server and handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class MailToDigiposteTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void activationShowsTheGeneratedAddressAndAddsASender() throws Exception {
        Robolectric.buildActivity(ProfileActivity.class).setup(); // loads and keeps the profile, as home does
        MailToDigiposteActivity screen = Robolectric.buildActivity(MailToDigiposteActivity.class,
            MailToDigiposteActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle();
        screen.findViewById(R.id.button_activate).performClick();
        // Screens.waitFor returns the intent the activation started; the screen itself is only
        // built two steps below.
        Intent generated = Screens.waitFor(ShowGeneratedEmailActivity.class);
        String email = generated.getStringExtra("EMAIL_KEY");
        assertTrue(email, email.endsWith("@digiposte.example"));

        ShowGeneratedEmailActivity shown = Robolectric.buildActivity(ShowGeneratedEmailActivity.class, generated).setup().get();
        assertTrue(Screens.texts(shown).contains(email));
        Screens.click(shown, shown.getString(R.string.mail_to_digiposte_email_add_sender));
        // Taken from the for-result record, so the same intent can be handed to receiveResult
        // below and matched to this request.
        Intent add = shadowOf(shown).getNextStartedActivityForResult().intent;
        AddEmailSenderActivity sender = Robolectric.buildActivity(AddEmailSenderActivity.class, add).setup().get();
        ((EditText) sender.findViewById(R.id.emailEditText)).setText("facturation@energie-plus.example");
        sender.findViewById(R.id.submitButton).performClick();
        Screens.idle();
        assertTrue(BackendServer.seed().getAsJsonObject("userEmail").getAsJsonArray("authorizedSenders").toString()
            .contains("facturation@energie-plus.example"));
        assertTrue(sender.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sender).getResultCode());

        // the address screen hands the added sender on to the mail-to screen, and closes
        shadowOf(shown).receiveResult(add, shadowOf(sender).getResultCode(), shadowOf(sender).getResultIntent());
        // Lets the address screen handle the delivered result before its finishing and result are
        // checked.
        Screens.idle();
        assertTrue(shown.isFinishing());
        assertEquals("facturation@energie-plus.example", shadowOf(shown).getResultIntent().getStringExtra("EMAIL_KEY"));
    }
}
