package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.mivaro.bnum.digiposteplus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-factor menu hands the account's security settings to the sign-in provider's page. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorTest {

    @Test
    public void accountManagementOpensTheSecurityPage() {
        TwoFactorMenuActivity menu = Robolectric.buildActivity(TwoFactorMenuActivity.class,
            TwoFactorMenuActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        menu.findViewById(R.id.account_management).performClick();
        assertEquals("https://moncompte.example/moncompte-selfcare/security",
            shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
