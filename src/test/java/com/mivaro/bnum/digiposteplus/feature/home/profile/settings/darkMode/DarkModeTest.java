package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.darkMode;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.ui.data.DarkModeEnum;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import android.os.Looper;

/** Choosing the dark appearance keeps the choice and applies it to the app at once. */
@RunWith(RobolectricTestRunner.class)
public class DarkModeTest {

    @Test
    public void darkChoiceIsSavedAndApplied() {
        DarkModeActivity screen = Robolectric.buildActivity(DarkModeActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.darkModeLayout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DarkModeEnum.DARK_MODE_YES, PrefHelper.Companion.getDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

    }
}
