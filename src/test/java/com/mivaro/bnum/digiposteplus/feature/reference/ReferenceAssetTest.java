package com.mivaro.bnum.digiposteplus.feature.reference;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reference documents from home's shortcut: the server's categories, then a category's natures. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceAssetTest {

    @Before public void setUp() throws Exception { Screens.session(); }
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void categoriesFromTheServerOpenTheirNatures() throws Exception {
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication())
            .putExtra("GO_TO_SAFE_REFERENCES_KEY", true)).setup();
        ReferenceAssetActivity categories = Robolectric.buildActivity(ReferenceAssetActivity.class,
            Screens.waitFor(ReferenceAssetActivity.class)).setup().get();
        Screens.idle();
        assertTrue(Screens.texts(categories).toString(), Screens.texts(categories).contains("Identite"));

        Screens.click(categories, "Identite");
        Intent natures = Screens.waitFor(ReferenceAssetActivity.class);
        ReferenceAssetActivity natureScreen = Robolectric.buildActivity(ReferenceAssetActivity.class, natures).setup().get();
        Screens.idle();
        assertTrue(Screens.texts(natureScreen).toString(), Screens.texts(natureScreen).contains("Carte d'identite"));
    }
}
