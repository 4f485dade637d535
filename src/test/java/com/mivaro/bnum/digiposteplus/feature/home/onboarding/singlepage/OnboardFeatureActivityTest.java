/*
 * Opens the vault feature onboarding directly by its intent, with no server. It checks that its
 * add-documents button starts home on the vault tab with the flag that goes straight to adding
 * documents.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vault's feature onboarding (its first visit): it explains the vault and its button starts adding documents. */
@RunWith(RobolectricTestRunner.class)
public class OnboardFeatureActivityTest {

    @Test
    public void vaultOnboardingStartsAddingDocuments() {
        // The screen is built with the VAULT type, which decides the description and the button
        // checked below.
        OnboardFeatureActivity screen = Robolectric.buildActivity(OnboardFeatureActivity.class,
            OnboardFeatureActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), OnBoardingType.VAULT)).setup().get();
        // The vault's description is shown.
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.onboarding_feature_vault_description)));
        Screens.click(screen, screen.getString(R.string.onboarding_feature_add_documents));
        // The screen started by the button is read from Robolectric's record; nothing is waited
        // for, since no server is involved.
        Intent home = shadowOf(screen).getNextStartedActivity();
        // The tab travels as the HomeMenu ordinal. The -1 default makes a missing extra fail
        // rather than match.
        assertEquals(HomeMenu.VAULT.ordinal(), home.getIntExtra("SELECTED_TAB_INDEX_KEY", -1));
        // The false default likewise makes a missing flag fail.
        assertTrue(home.getBooleanExtra("GO_TO_ADD_DOCUMENTS_KEY", false));
    }
}
