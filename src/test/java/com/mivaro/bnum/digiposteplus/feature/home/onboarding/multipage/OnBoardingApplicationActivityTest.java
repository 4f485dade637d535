/*
 * Opens the first-start onboarding from Screens.start. It checks that the pager holds one page per
 * page of OnBoardingType.APPLICATION. On the page at index 2, the button shows the start label and
 * leads to the disconnected screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Button;
import androidx.viewpager.widget.ViewPager;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The application onboarding a first start shows: its pages, then its button leads to the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingApplicationActivityTest {

    /**
     * The server runs before the onboarding opens.
     */
    @Before
    public void start() throws Exception { Screens.startServer(); }

    /**
     * Only BackendServer is stopped; this test opens no session.
     */
    @After
    public void stop() { BackendServer.stop(); }

    @Test
    public void pagesThenSignIn() throws Exception {
        OnBoardingApplicationActivity screen = Robolectric.buildActivity(OnBoardingApplicationActivity.class,
            Screens.start(OnBoardingApplicationActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager_onboarding);
        // The pager's page count follows the onboarding type's own page list.
        assertEquals(OnBoardingType.APPLICATION.getPages().size(), pager.getAdapter().getCount());
        // The button is checked on the page at index 2; earlier pages are not checked here.
        pager.setCurrentItem(2);
        Button button = screen.findViewById(R.id.button_onboarding);
        assertEquals(screen.getString(R.string.onboarding_application_start), button.getText().toString());
        // The start button moves on to the disconnected screen, from which the user signs in.
        button.performClick();
        assertNotNull(Screens.waitFor(DisconnectedActivity.class));
    }
}
