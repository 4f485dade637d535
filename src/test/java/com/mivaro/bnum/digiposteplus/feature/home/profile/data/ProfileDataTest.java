/*
 * Sets up the profile first so the profile is loaded, then opens the profile data form. A
 * three-digit SIRET must get a field error and leave no proProfile in the server's seed. A
 * fourteen-digit one must be stored there.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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

/** The profile data form: a SIRET that breaks the rules is refused, a valid one is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDataTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void invalidSiretRefusedValidOneSaved() throws Exception {
        Robolectric.buildActivity(ProfileActivity.class).setup(); // loads and keeps the profile, as home does
        ProfileDataActivity screen = Robolectric.buildActivity(ProfileDataActivity.class,
            ProfileDataActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle();
        EditText siret = screen.findViewById(R.id.siret_number_edittext);
        ((EditText) screen.findViewById(R.id.social_reason_edittext)).setText("Atelier Martin");
        // "123" has three digits, while the value accepted later has fourteen.
        siret.setText("123");
        screen.findViewById(R.id.button_update).performClick();
        Screens.idle();
        assertNotNull(siret.getError());
        // With no proProfile key in the seed, nothing was sent to the server.
        assertFalse(BackendServer.seed().has("proProfile"));

        // The company name set earlier is still in its field, so only the SIRET changes between
        // the two attempts.
        siret.setText("73282932000074");
        screen.findViewById(R.id.button_update).performClick();
        Screens.idle();
        // The seed's proProfile now carries the submitted SIRET unchanged.
        assertEquals("73282932000074", BackendServer.seed().getAsJsonObject("proProfile").get("siret").getAsString());
    }
}
