package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.darkMode;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.ui.data.DarkModeEnum;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing the dark appearance keeps the choice and applies it to the app at once. */
@RunWith(RobolectricTestRunner.class)
public class DarkModeTest {
    private final int before = AppCompatDelegate.getDefaultNightMode();

    // The app-wide mode outlives the test: put it back (screens recreate on a loop turn no test runs)
    @After public void restore() { AppCompatDelegate.setDefaultNightMode(before); }

    @Test
    public void darkChoiceIsSavedAndApplied() {
        DarkModeActivity screen = Robolectric.buildActivity(DarkModeActivity.class).setup().get();
        screen.findViewById(R.id.darkModeLayout).performClick();
        assertEquals(DarkModeEnum.DARK_MODE_YES, PrefHelper.Companion.getDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
