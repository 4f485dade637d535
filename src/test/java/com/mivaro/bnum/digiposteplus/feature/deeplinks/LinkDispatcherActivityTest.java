/*
 * Starts LinkDispatcherActivity with a view intent for each link and reads the next activity it
 * started from the application's shadow. One test opens a session first and checks where several
 * paths lead, including tab index extras that hold HomeMenu ordinals; the other clears the
 * connected flag and expects the sign-in screen. Screens.stop runs after each test.
 */
package com.mivaro.bnum.digiposteplus.feature.deeplinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link from outside (digiposteplus://...) opens the screen its path names, once signed in. */
@RunWith(RobolectricTestRunner.class)
public class LinkDispatcherActivityTest {

    @After
    public void stop() { Screens.stop(); }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        Screens.session();
        Intent faq = open("digiposteplus://app/faq");
        assertEquals(HomeActivity.class.getName(), faq.getComponent().getClassName());
        // The default of -1 matches no ordinal, so a missing extra fails the comparison.
        assertEquals(HomeMenu.HELP.ordinal(), faq.getIntExtra("SELECTED_TAB_INDEX_KEY", -1));
        assertTrue(faq.getBooleanExtra("GO_TO_FAQ_KEY", false));
        assertEquals(HomeMenu.VAULT.ordinal(), open("digiposteplus://app/safe").getIntExtra("SELECTED_TAB_INDEX_KEY", -1));
        // An unknown path starts no activity, so the next started intent is null.
        assertNull(open("digiposteplus://app/unknown"));
        // Every other kind the mapper knows opens a screen that the app declares.
        for (String path : new String[]{"mailToDigiposte", "changeOffer", "secu", "safe/recent", "safe/favorites", "safe/search",
                "safe/reference", "procedures", "tips", "2fa-app", "changeProfile", "addOrg", "orgCat", "orgSpe?pid=42", "profile/settings", "scan"}) {
            Intent screen = open("digiposteplus://app/" + path);
            assertNotNull(path, screen);
            // resolveActivity returns null when no declared activity matches the intent, so this
            // fails for a path mapped to a screen the app does not declare.
            assertNotNull(path, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(screen, 0));
        }
    }

    @Test
    public void expiredSessionGoesToSignIn() {
        // Only the connected flag is cleared and no session is set up; a link that would open the
        // FAQ is expected to lead to sign-in.
        PrefHelper.Companion.setConnected(false);
        assertEquals(DisconnectedActivity.class.getName(), open("digiposteplus://app/faq").getComponent().getClassName());
    }

    /**
     * Each call takes one intent off the started-activity queue, so a test sees only what the
     * dispatcher started for this link.
     */
    private static Intent open(String link) {
        Robolectric.buildActivity(LinkDispatcherActivity.class,
            new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
