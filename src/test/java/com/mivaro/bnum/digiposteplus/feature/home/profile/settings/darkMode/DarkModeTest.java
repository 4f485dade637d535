/*
 * Walks through home, profile, settings and the dark mode screen under native graphics, picks
 * dark, and checks the stored choice, AppCompat's default night mode and the pixels of screens
 * drawn afterwards. readable renders a window's decor view to a bitmap, requires a given text to
 * be present, and runs checkTexts over the view tree. checkTexts requires a 4.5:1 contrast for
 * each visible, non-empty TextView. open moves between screens as a phone does, stopping the
 * screen below before the next one is set up. The light choice is checked last, and restore puts
 * the night mode back after the test.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.darkMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.ui.data.DarkModeEnum;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingApplicationActivity;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingType;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnboardFeatureActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.ChangeOfferActivity;
import com.mivaro.bnum.digiposteplus.feature.splashscreen.SplashscreenActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Choosing the dark appearance in the settings keeps the choice and draws the next screen dark; the light one brings it back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DarkModeTest {
    /**
     * Captured when the test instance is built, before the test body changes anything, so restore
     * can put back the mode the run started with.
     */
    private final int before = AppCompatDelegate.getDefaultNightMode();

    // The app-wide mode outlives the test: put it back (screens recreate on a loop turn no test runs)
    @After public void restore() { AppCompatDelegate.setDefaultNightMode(before); Screens.stop(); }

    @Test
    public void darkChoiceDrawsTheNextScreenDarkAndLightBringsItBack() throws Exception {
        // Screens of earlier tests that never closed are still AppCompat's open screens: a new night mode
        // would recreate them too, on a main looper that is gone.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private, hence reflection; the clear below only empties AppCompat's static
        // set and does not destroy those screens.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        Screens.startServer();
        // The intent that Screens.signIn() returns is the one home is built with.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        Screens.idle();
        home.get().findViewById(R.id.avatar_layout).performClick();
        ActivityController<ProfileActivity> profile = open(home, ProfileActivity.class);
        Screens.click(profile.get(), profile.get().getString(R.string.profil_home_menu_settings));
        Intent settings = Screens.waitFor(ProfileMenuActivity.class);

        // Dark is picked from a freshly built settings screen, with the profile stopped beneath
        // it.
        open(profile, settings, R.id.darkModeLayout);
        assertEquals(DarkModeEnum.DARK_MODE_YES, PrefHelper.Companion.getDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The next screen is built only after the choice, so it is inflated under the night mode
        // just set.
        ActivityController<ProfileMenuActivity> next = Robolectric.buildActivity(ProfileMenuActivity.class, settings).setup();
        // A luminance below 0.05 is the test's bar for dark; the colour measured is the
        // bottom-left pixel that readable returns.
        assertTrue("not dark", ColorUtils.calculateLuminance(readableBackground(next.get())) < 0.05);
        // The onboardings' buttons, both offer cards and the start's retry dialog read at night too.
        Activity onboarding = Robolectric.buildActivity(OnBoardingApplicationActivity.class, OnBoardingApplicationActivity.Companion.createIntent(next.get(), OnBoardingType.APPLICATION)).setup().get();
        readable(onboarding.getWindow(), onboarding.getString(R.string.onboarding_application_start));
        Activity vault = Robolectric.buildActivity(OnboardFeatureActivity.class, OnboardFeatureActivity.Companion.createIntent(next.get(), com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnBoardingType.VAULT)).setup().get();
        readable(vault.getWindow(), vault.getString(R.string.onboarding_feature_add_documents));
        Activity offers = Robolectric.buildActivity(ChangeOfferActivity.class, ChangeOfferActivity.Companion.createIntent(next.get(), null)).setup().get();
        assertTrue(Screens.shows(offers, "BASIC"));
        // Once BASIC has been checked on the first page, the pager moves to its second page
        // without animation, so the PREMIUM card is drawn at once for the next check.
        readable(offers.getWindow(), "BASIC");
        ((ViewPager) offers.findViewById(R.id.offer_pager)).setCurrentItem(1, false);
        readable(offers.getWindow(), "PREMIUM");
        // With the server stopped, the splash screen's start cannot be served, and the test
        // expects a dialog carrying the retry text.
        BackendServer.stop();
        Dialog before = ShadowDialog.getLatestDialog(); // home's popups stay the latest until the splash shows its own
        Robolectric.buildActivity(SplashscreenActivity.class, new Intent(next.get(), SplashscreenActivity.class)).setup();
        // Idles up to 20 times until a dialog other than the captured one is the latest; if none
        // appears, the retry text check below runs on the old dialog and fails.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == before; i++) Screens.idle();
        readable(ShadowDialog.getLatestDialog().getWindow(), next.get().getString(R.string.common_retry));

        // Light is chosen from the dark ProfileMenuActivity, and a new settings screen must then
        // measure above 0.9 luminance.
        open(next, settings, R.id.lightModeLayout);
        assertTrue("not light", ColorUtils.calculateLuminance(readableBackground(Robolectric.buildActivity(ProfileMenuActivity.class, settings).setup().get())) > 0.9);
    }

    /** The screen that the tap below opened, with the one below stopped as a phone stops it. */
    private static <T extends Activity> ActivityController<T> open(ActivityController<?> below, Class<T> screen) throws InterruptedException {
        Intent intent = Screens.waitFor(screen);
        // Order matters: the intent is awaited first, then the screen below is paused and stopped,
        // and only then is the new screen set up.
        below.pause().stop();
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** From this settings screen, the dark mode entry and the appearance row tapped. */
    private static void open(ActivityController<?> below, Intent settings, int row) throws InterruptedException {
        ActivityController<ProfileMenuActivity> screen = Robolectric.buildActivity(ProfileMenuActivity.class, settings).setup();
        below.pause().stop();
        Screens.click(screen.get(), screen.get().getString(R.string.dark_mode_title));
        // The class overload waits for DarkModeActivity and stops the settings screen beneath it
        // before the row is tapped; the idle after lets the choice be applied before callers check
        // it.
        open(screen, DarkModeActivity.class).get().findViewById(row).performClick();
        Screens.idle();
    }

    /** The screen's background as drawn; every text shown reads at 4.5:1 at least on what it is drawn on. */
    private static int readableBackground(Activity activity) throws InterruptedException {
        // The dark mode title is the text required present, since it is the entry open taps on
        // each settings screen built here.
        return readable(activity.getWindow(), activity.getString(R.string.dark_mode_title));
    }

    /**
     * Idles first so pending work settles, then draws the decor view into an ARGB bitmap the
     * window's size, asserts some view shows the text and checks every text's contrast. The
     * bottom-left pixel is returned as the background. A zero width or height makes
     * Bitmap.createBitmap throw.
     */
    private static int readable(Window window, String shown) throws InterruptedException {
        Screens.idle();
        View root = window.getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(shown, !found.isEmpty());
        checkTexts(root, drawn);
        // The pixel at x 0 and y height minus 1; for a 1920-pixel-tall window that is y 1919.
        return drawn.getPixel(0, root.getHeight() - 1);
    }

    /**
     * Recurses through the tree and skips any view that is not VISIBLE, together with its
     * children. For a TextView with text and an on-screen rect, the most frequent colour inside
     * that rect is taken as its background, so glyph pixels do not count. For example, a 100 by 20
     * box with 1800 black pixels and 200 white gives black. The failure message carries the text
     * and the ratio.
     */
    private static void checkTexts(View view, Bitmap drawn) {
        if (view.getVisibility() != View.VISIBLE) return;
        Rect bounds = new Rect();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(bounds)) {
            Map<Integer, Integer> pixels = new HashMap<>(); // the text's background: the colour of most of its box
            for (int x = bounds.left; x < bounds.right; x++) for (int y = bounds.top; y < bounds.bottom; y++) pixels.merge(drawn.getPixel(x, y), 1, Integer::sum);
            // getGlobalVisibleRect only returns true for a non-empty rect, so the map holds at
            // least one entry and get() finds a value.
            int background = pixels.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
            double contrast = ColorUtils.calculateContrast(((TextView) view).getCurrentTextColor(), background);
            assertTrue(((TextView) view).getText() + ": " + contrast, contrast >= 4.5);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkTexts(((ViewGroup) view).getChildAt(i), drawn);
        }
    }
}
