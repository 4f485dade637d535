/*
 * Checks where the launcher flow goes from the configuration the backend serves: maintenance,
 * forced and optional update prompts, an interstitial, offline start with a saved login, an
 * unreachable backend, and a resume during the start. Most tests change the backend seed or its
 * state first and then call Screens.start for the expected screen; a null result is read as no
 * screen being opened. Each test starts the server before and stops it after.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import com.google.gson.JsonObject;
import android.webkit.WebView;
import com.mivaro.bnum.digiposteplus.R;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount.MainAccountLoginActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.maintenance.InterstitialActivity;
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingApplicationActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.app.Application;
import android.os.Looper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher screen loads the configuration from the backend, then routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashscreenActivityTest {

    @Before
    public void start() throws Exception { Screens.startServer(); }

    @After
    public void stop() { BackendServer.stop(); }

    @Test
    public void maintenanceShowsItsInterstitial() throws Exception {
        BackendServer.setMaintenance(true);
        // With maintenance on, the start opens the interstitial, and its web view must load a URL
        // that contains interstitial_maintenance.
        Intent maintenance = Screens.start(InterstitialActivity.class);
        WebView page = Robolectric.buildActivity(InterstitialActivity.class, maintenance).setup().get().findViewById(R.id.interstitial_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("interstitial_maintenance"));
    }

    @Test
    public void updatePromptsAndInterstitialFromTheConfiguration() throws Exception {
        // The JSON object served under share/application.json; the test edits it in place, and
        // each later start reads the changed values.
        JsonObject configuration = BackendServer.seed().getAsJsonObject("share").getAsJsonObject("application.json");
        JsonObject versions = new JsonObject();
        // A minimum of 400 must stop the start: no next screen, and a dialog is showing.
        versions.addProperty("min_android_app_version", 400);
        configuration.add("application_versions", versions);
        assertNull(Screens.start(OnBoardingApplicationActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With the minimum at 0 and a store version of 400 the prompt can be dismissed; its
        // negative button lets the start go on to onboarding.
        versions.addProperty("min_android_app_version", 0);
        versions.addProperty("store_android_app_version", 400);
        assertNull(Screens.start(OnBoardingApplicationActivity.class));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(Screens.waitFor(OnBoardingApplicationActivity.class));

        // The store version goes back to 0 so that no prompt comes first, and an active
        // interstitial with an Android URL is added.
        versions.addProperty("store_android_app_version", 0);
        JsonObject interstitial = new JsonObject();
        interstitial.addProperty("active", true);
        interstitial.addProperty("url_android", "./interstitial/news.html");
        configuration.getAsJsonArray("interstitials").add(interstitial);
        // Not blocking: its close button signs out to the sign-in screen.
        InterstitialActivity news = Robolectric.buildActivity(InterstitialActivity.class, Screens.start(InterstitialActivity.class)).setup().get();
        Screens.click(news, news.getString(R.string.common_close));
        // Closing finishes the interstitial, and the disconnected screen must follow.
        assertTrue(news.isFinishing());
        assertNotNull(Screens.waitFor(DisconnectedActivity.class));
    }

    /** No network with a saved login of an offer that keeps documents offline: the start goes on to the saved account's sign-in. */
    @Test
    public void offlineWithSavedLoginGoesToTheSavedAccount() throws Exception {
        // The profile's offer is marked as able to work offline before sign-in, so that the saved
        // login carries it.
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("hasOfflineModeAbility", true);
        assertNotNull(Screens.signIn());
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Empty network capabilities on the active network leave the device with no usable
        // connection.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        BackendServer.stop(); // out of reach without a network
        // The start must pick the main account sign-in and pass IS_OFFLINE_KEY as true.
        assertTrue(Screens.start(MainAccountLoginActivity.class).getBooleanExtra("IS_OFFLINE_KEY", false));
    }

    @Test
    public void backendDownOffersARetry() throws Exception {
        BackendServer.stop();
        // With the backend stopped, no screen opens and a dialog must be showing instead.
        assertEquals(null, Screens.start(OnBoardingApplicationActivity.class));
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    /** The user leaves the start for a moment and comes back while it waits: the next screen opens once. */
    @Test
    public void comingBackDuringTheStartOpensTheNextScreenOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built from the package's launch intent, as when the app icon is tapped.
        ActivityController<SplashscreenActivity> splash = Robolectric.buildActivity(SplashscreenActivity.class,
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Screens.idle();
        // A full leave and return cycle while the start is still waiting for its result.
        splash.pause().stop().restart().start().resume();
        int opened = 0;
        // Polls for five seconds of wall time, with a 20 ms sleep per round, drains every intent
        // started so far, and counts the ones for onboarding; a second start caused by the resume
        // would push the count to 2.
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null)
                if (next.getComponent().getClassName().equals(OnBoardingApplicationActivity.class.getName())) opened++;
        }
        assertEquals(1, opened);
    }
}
