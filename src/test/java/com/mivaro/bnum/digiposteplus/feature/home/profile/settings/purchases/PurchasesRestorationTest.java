/*
 * Signs in, opens PurchasesRestorationActivity and taps restore, idling after setup and after the
 * tap. The latest dialog Robolectric recorded must exist and be showing. The started activity
 * queue must be empty, so no screen was opened after the failed restore.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.purchases;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Restoring purchases through the billing stand-in finds none: an error is shown and no offer is granted. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesRestorationTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void restoringFindsNoPurchase() throws Exception {
        PurchasesRestorationActivity screen = Robolectric.buildActivity(PurchasesRestorationActivity.class).setup().get();
        Screens.idle();
        screen.findViewById(R.id.restoreButton).performClick();
        Screens.idle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
        // getNextStartedActivity gives null only when nothing was started since setup.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
