/*
 * Checks that stored data still links up as the app refreshes it on coming back to home.
 * Memberships must keep their senders, the help tab must keep its call-back entry, and the vault
 * tab must still show storage use while the profile is saved again from another thread. Home is
 * held as an ActivityController field, so tests can pause, stop, restart and resume it, and stop()
 * destroys it if a test built one. Each test starts its own server and signs in before building
 * home on the tab it needs.
 */
package com.mivaro.bnum.digiposteplus.feature.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile;
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.HelpProceduresActivity;
import com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount.MainAccountLoginActivityTest;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipTest;
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipsFlexibleAdapter;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Stored data whose links hold as the app refreshes it: a membership's sender, the profile's offer, the profile stream. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoredLinksTest {

    private ActivityController<HomeActivity> home;

    @After
    public void stop() {
        // home stays null in a test that never built it, so there is nothing to tear down.
        if (home != null) home.pause().stop().destroy();
        Screens.stop();
    }

    private HomeActivity home(Intent signedIn, HomeMenu tab) throws InterruptedException {
        // This overwrites the field, so only the last home built is the one stop() destroys.
        home = Robolectric.buildActivity(HomeActivity.class, signedIn.putExtra("SELECTED_TAB_INDEX_KEY", tab.ordinal())).setup();
        Screens.idle();
        return home.get();
    }

    /** Home left for another screen, then back to it. */
    private void comeBack() throws InterruptedException {
        // restart expects a stopped activity, so callers stop home first, as each test does before
        // calling this.
        home.restart().resume();
        Screens.idle();
        Screens.idle();
    }

    /** The sender names of the memberships the organizations tab lists. */
    private static List<String> membershipSenders(HomeActivity screen) {
        RecyclerView list = screen.findViewById(R.id.membershipsRecyclerView);
        List<String> names = new ArrayList<>();
        // A null sender is kept as a null entry, so a membership that lost its sender still counts
        // and shows up in the failure message.
        for (Membership m : ((MembershipsFlexibleAdapter) list.getAdapter()).getMemberships())
            names.add(m.getSender() == null ? null : m.getSender().getName());
        return names;
    }

    @Test
    public void addedMembershipKeepsItsSenderWhenTheTabComesBack() throws Exception {
        Screens.startServer();
        HomeActivity tab = home(Screens.signIn(), HomeMenu.ORGANIZATION);
        assertTrue(Screens.shows(tab, "Energie Plus"));
        Screens.click(tab, "Energie Plus");
        // Home is left stopped, as if covered by another screen, while the membership login form
        // runs.
        home.pause().stop();
        CollectedMembershipTest.throughTheLoginForm();
        // Each return to the tab refreshes the memberships and the senders at once.
        for (int i = 0; i < 3; i++) {
            comeBack();
            List<String> senders = membershipSenders(tab);
            // Size 2 together with both names rules out duplicates and lost links at once: a third
            // row, or a null where a sender should be, fails.
            assertTrue(senders.toString(), senders.size() == 2 && senders.contains("Energie Plus") && senders.contains("Atelier Durand"));
            home.pause().stop();
        }
        // Brings home back to resumed, so the pause, stop and destroy in stop() start from a
        // resumed activity.
        home.restart().resume();
    }

    @Test
    public void callBackEntryStaysAfterTheProceduresList() throws Exception {
        Screens.startServer();
        // Turns on the offer's assistance flag in the seed before sign-in, which the call-back
        // entry depends on.
        BackendServer.seed().getAsJsonObject("profile").getAsJsonObject("offer").addProperty("isAssistanceEnabled", true);
        HomeActivity tab = home(Screens.signIn(), HomeMenu.HELP);
        assertTrue(Screens.shows(tab, "Être rappelé"));
        // find returns null when no text matches, so a missing header fails on getParent; seeAll
        // is looked up in the header's parent.
        View header = find(tab.getWindow().getDecorView(), "Démarches");
        ((View) header.getParent()).findViewById(R.id.seeAll).performClick();
        home.pause().stop();
        ActivityController<HelpProceduresActivity> procedures = Robolectric.buildActivity(HelpProceduresActivity.class,
            Screens.waitFor(HelpProceduresActivity.class)).setup();
        Screens.idle();
        Screens.idle();
        // Order follows going back: the procedures screen pauses, home restarts and resumes, and
        // only then is procedures stopped and destroyed.
        procedures.pause();
        comeBack();
        procedures.stop().destroy();
        assertTrue(Screens.texts(tab).toString(), Screens.shows(tab, "Être rappelé"));
    }

    @Test
    public void vaultTabComesBackAfterAPinSignIn() throws Exception {
        Screens.startServer();
        HomeActivity vault = home(MainAccountLoginActivityTest.pinSignIn(), HomeMenu.VAULT);
        // The profile saved again off the main thread, as each profile refresh saves it, while the tab comes
        // back and reads it; the main looper runs without pause, as a device's does. Each save is announced
        // to the tab's live queries: a few milliseconds between saves let the main looper keep up with them.
        ProfileDAO profiles = new ProfileDAO();
        Profile stored = profiles.getProfile();
        AtomicBoolean saving = new AtomicBoolean(true);
        // Saves the same stored profile about every 5 ms (5,000,000 ns) until the flag is cleared.
        Thread refreshes = new Thread(() -> { while (saving.get()) { profiles.saveProfile(stored); LockSupport.parkNanos(5_000_000); } });
        refreshes.start();
        try {
            for (int i = 0; i < 20; i++) {
                home.pause().stop();
                home.restart().resume();
                // Runs the main looper nonstop for 200 ms per round; over 20 rounds that is about
                // 4 s of looping while saves keep arriving.
                for (long end = System.currentTimeMillis() + 200; System.currentTimeMillis() < end; ) shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Clearing the flag and joining in finally ends the saving thread even if a round
            // throws, so it never outlives the test.
            saving.set(false);
            refreshes.join();
        }
        Screens.idle();
        assertTrue(Screens.texts(vault).toString(), Screens.texts(vault).stream().anyMatch(t -> t.endsWith(" utilisés sur 5 Go")));
    }

    private static View find(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches as well as a
        // plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
