package com.mivaro.bnum.digiposteplus.feature.home.profile.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the offer lists the server's offers; the store sells nothing (unpaid), the basic offer opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ChangeOfferTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void offersFromTheServerAndNoPurchaseWithoutTheStore() throws Exception {
        ChangeOfferActivity screen = Robolectric.buildActivity(ChangeOfferActivity.class,
            ChangeOfferActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        Screens.idle();
        assertTrue(Screens.texts(screen).containsAll(List.of("BASIC", "PREMIUM")));

        ((ViewPager) screen.findViewById(R.id.offer_pager)).setCurrentItem(1);
        assertEquals(View.GONE, screen.findViewById(R.id.get_offer_button_1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.get_offer_button_2).getVisibility());

        ((ViewPager) screen.findViewById(R.id.offer_pager)).setCurrentItem(0);
        screen.findViewById(R.id.get_offer_button_1).performClick();
        assertNotNull(Screens.waitFor(GetBasicOfferActivity.class));
    }
}
