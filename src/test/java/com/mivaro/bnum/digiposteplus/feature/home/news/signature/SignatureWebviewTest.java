/*
 * Follows a signature from the reminders list into its web view. It plays the sign page's final
 * navigation by calling the web view's client directly with a hand-built request. The client is
 * expected to take that callback address, finish the screen with the userAction as its result, and
 * report the action to BackendServer.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.util.Map;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.news.NewsReminderListTest;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signature opened from the reminders list, signed in the web view up to its callback. */
@RunWith(RobolectricTestRunner.class)
public class SignatureWebviewTest {
    /**
     * Stops what Screens started, so the next test opens its own session.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void callbackSendsTheUsersActionAndCloses() throws Exception {
        // reminders() returns only once the signature row is shown, so this click always finds it.
        Screens.click(NewsReminderListTest.reminders(), "Contrat de bail");
        Activity screen = Robolectric.buildActivity(SignatureWebviewActivity.class,
            Screens.waitFor(SignatureWebviewActivity.class)).setup().get();
        WebView web = screen.findViewById(R.id.wv);
        // Idle lets the screen load its page before the loaded address is read.
        Screens.idle();
        // The page loaded is the one for the seeded signature sign-1.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/sign/sign-1"));

        // The callback carries the user's choice in the userAction query parameter. Nothing is
        // loaded from this address; the client only reads it.
        Uri callback = Uri.parse("https://app.example/sign?userAction=CANCEL");
        // The client is called directly, as the web view would call it when the page navigates.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(callback));
        Screens.idle();

        // Handling the callback closes the screen.
        assertTrue(screen.isFinishing());
        // The caller gets the user's action back in the result intent.
        assertEquals("CANCEL", shadowOf(screen).getResultIntent().getStringExtra("userAction"));
        // The first seeded signature now has that action as its status on the server.
        assertEquals("CANCEL", BackendServer.seed().getAsJsonArray("signatures").get(0).getAsJsonObject().get("status").getAsString());
    }

    /** The page's navigation to this address, as the web view hands it to its client. */
    private static WebResourceRequest request(Uri url) {
        // Every method of the interface is filled in, so the client can read any of them. The
        // request is a main-frame GET with a user gesture, not a redirect, and carries no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
