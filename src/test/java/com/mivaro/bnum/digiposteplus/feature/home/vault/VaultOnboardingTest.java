/*
 * Signs a user in on the test server, opens home on the vault tab and expects
 * OnboardFeatureActivity to start with OnBoardingType.VAULT. It then polls the server's id list
 * until "BOX" is gone. Then it closes home and opens it again from a copy of the same sign-in
 * intent, draining the started activities to check that no onboarding starts the second time.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnBoardingType;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnboardFeatureActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import toothpick.Toothpick;

/** A new user's first visit to the vault shows its feature onboarding once; the server then no longer lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultOnboardingTest {
    /**
     * A fresh server before each test; tearDown closes home before stopping it.
     */
    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void newUserGetsTheVaultOnboardingOnce() throws Exception {
        Intent home = Screens.signIn();
        // vaultTab puts its tab extra into the intent it gets, so each open takes a copy and the
        // sign-in intent stays unchanged for the second open.
        VaultTabTest.vaultTab(new Intent(home));
        Intent onboarding = Screens.waitFor(OnboardFeatureActivity.class);
        assertNotNull(onboarding);
        // The type travels as a serializable extra under ONBOARDING_TYPE_KEY.
        assertEquals(OnBoardingType.VAULT, onboarding.getSerializableExtra("ONBOARDING_TYPE_KEY"));

        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        // Idles up to twenty passes until the server's id list no longer holds "BOX".
        for (int i = 0; i < 20 && client.getIdList().blockingGet().contains("BOX"); i++) Screens.idle();
        assertFalse(client.getIdList().blockingGet().contains("BOX"));

        // The first home is destroyed before the second is built, so the second check starts from
        // a fresh home.
        VaultTabTest.closeHome();
        VaultTabTest.vaultTab(new Intent(home));
        Intent next;
        // Every activity still queued is checked; the loop ends when the queue returns null.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            assertFalse(next.toString(), OnboardFeatureActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
