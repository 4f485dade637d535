package com.mivaro.bnum.digiposteplus.feature.home.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum;
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.ChangeOfferActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium gate a free account meets (offline documents): it tells why, and its button opens the offers. */
@RunWith(RobolectricTestRunner.class)
public class MustSubscribeActivityTest {

    @Test
    public void offlineGateOpensTheOffers() {
        MustSubscribeActivity screen = Robolectric.buildActivity(MustSubscribeActivity.class,
            MustSubscribeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), FeatureEnum.OFFLINE)).setup().get();
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.offline_disable_text)));
        Screens.click(screen, screen.getString(R.string.subscribe_discover_our_offers));
        assertEquals(ChangeOfferActivity.class.getName(),
            shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
