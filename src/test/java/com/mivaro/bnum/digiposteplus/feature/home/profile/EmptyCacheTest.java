/*
 * Writes a 4096-byte file into the app's cache directory and opens the settings menu. It follows
 * the cache entry to EmptyCacheActivity, checks the shown size, and checks that the clear button
 * deletes the file and finishes the screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings' cache entry shows the cache's size and empties it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyCacheTest {

    @Test
    public void settingsEntryEmptiesTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File page = new File(app.getCacheDir(), "page.html");
        // The 4096 zero bytes are what the screen formats as "4 Ko" in the assertion below, so a
        // different size or other files in the cache would change the expected text.
        Files.write(page.toPath(), new byte[4096]);
        ProfileMenuActivity settings = Robolectric.buildActivity(ProfileMenuActivity.class,
            ProfileMenuActivity.Companion.createIntent(app, ProfileMenu.SETTINGS)).setup().get();
        Screens.click(settings, app.getString(R.string.profil_home_menu_cache));
        // Robolectric records a started activity without launching it, so the intent returned by
        // waitFor is built and set up by hand.
        EmptyCacheActivity cache = Robolectric.buildActivity(EmptyCacheActivity.class, Screens.waitFor(EmptyCacheActivity.class)).setup().get();
        // The shown texts double as the failure message, so a mismatch prints what the screen
        // actually showed.
        assertTrue(Screens.texts(cache).toString(), Screens.texts(cache).contains(app.getString(R.string.profile_settings_cache_value, "4 Ko")));

        cache.findViewById(R.id.clearCacheButton).performClick();
        // Running queued work before checking the file lets the clearing finish.
        Screens.idle();
        assertFalse(page.exists());
        assertTrue(cache.isFinishing());
    }
}
