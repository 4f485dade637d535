package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Activating mail to Digiposte generates the account's address on the server and shows it. */
@RunWith(RobolectricTestRunner.class)
public class MailToDigiposteTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void activationShowsTheGeneratedAddress() throws Exception {
        MailToDigiposteActivity screen = Robolectric.buildActivity(MailToDigiposteActivity.class).setup().get();
        Screens.idle();
        screen.findViewById(R.id.button_activate).performClick();
        Screens.idle();
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowGeneratedEmailActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("EMAIL_KEY"), shown.getStringExtra("EMAIL_KEY").endsWith("@digiposte.example"));
    }
}
