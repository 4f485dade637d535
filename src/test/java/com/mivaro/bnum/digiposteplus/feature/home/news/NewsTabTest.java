package com.mivaro.bnum.digiposteplus.feature.home.news;

import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news tab, the first tab of the signed-in home. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void newsTabShowsTheServersNewsCard() throws Exception {
        Screens.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().get();
        Screens.idle();
        List<String> texts = Screens.texts(home);
        assertTrue(texts.contains("Vos factures"));
    }
}
