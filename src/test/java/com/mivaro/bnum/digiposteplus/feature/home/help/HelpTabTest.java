package com.mivaro.bnum.digiposteplus.feature.home.help;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.help.faq.FaqActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens of the help tab, opened with the intents the tab builds. */
@RunWith(RobolectricTestRunner.class)
public class HelpTabTest {
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void faqShowsItsHeader() throws Exception {
        Screens.session();
        Activity faq = Robolectric.buildActivity(FaqActivity.class,
            FaqActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), null)).setup().get();
        assertTrue(Screens.texts(faq).contains("Retrouvez les réponses aux questions les plus posées"));
    }
}
