package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.purchases;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileSession;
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

    @Before public void signIn() throws Exception { ProfileSession.signIn(); }
    @After public void stop() { ProfileSession.stop(); }

    @Test
    public void restoringFindsNoPurchase() {
        PurchasesRestorationActivity screen = Robolectric.buildActivity(PurchasesRestorationActivity.class).setup().get();
        ProfileSession.idle();
        screen.findViewById(R.id.restoreButton).performClick();
        ProfileSession.idle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
