/*
 * Covers the help tab and the screens it leads to, each built from its own createIntent or from
 * the intent a click started, caught with Screens.waitFor. helpTab sets up a session and requires
 * a server question to show before returning home. faqShowsItsHeader needs only a session. The
 * tip-link test edits the seed before signing in, so the served tip carries the new button.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help;

import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.mivaro.bnum.digiposteplus.R;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu;
import com.mivaro.bnum.digiposteplus.feature.home.help.advices.AllAdvicesActivity;
import com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage.AdviceActivity;
import com.mivaro.bnum.digiposteplus.feature.home.help.faq.FaqActivity;
import com.mivaro.bnum.digiposteplus.feature.home.help.tips.TipsActivity;
import com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager.TipsViewPagerActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The help tab, and its screens opened with the intents the tab builds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HelpTabTest {
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    /** Home opened on its help tab, once the help contents from the server show. */
    private static HomeActivity helpTab() throws Exception {
        Screens.session();
        HomeActivity home = VaultTabTest.home(HomeActivity.Companion.createIntent(
            ApplicationProvider.getApplicationContext(), HomeMenu.HELP.ordinal()));
        // Checked before returning, so every sub-screen a test builds after helpTab starts once
        // the server's help contents have shown on the tab.
        assertTrue(Screens.shows(home, "Changer de mot de passe"));
        return home;
    }

    @Test
    public void helpTabShowsTheServersQuestionTipAndAdvice() throws Exception {
        List<String> texts = Screens.texts(helpTab());
        assertTrue(texts.contains("Scanner un document") && texts.contains("Classer ses factures"));
    }

    @Test
    public void allAdvicesListTheServersAdviceAndOpenItsPage() throws Exception {
        helpTab();
        // The advices list is built from its own createIntent, not by tapping through the tab;
        // only the contents loaded by helpTab link the two.
        Activity advices = Robolectric.buildActivity(AllAdvicesActivity.class,
            AllAdvicesActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertTrue(Screens.shows(advices, "Classer ses factures"));
        Screens.click(advices, "Classer ses factures");
        // The click only records a started intent; waitFor returns it, and the advice page is
        // built from it.
        Activity page = Robolectric.buildActivity(AdviceActivity.class, Screens.waitFor(AdviceActivity.class)).setup().get();
        assertTrue(Screens.shows(page, "Consultez l'article : https://conseils.example/classer-ses-factures"));
    }

    @Test
    public void tipsOpenTheirPager() throws Exception {
        helpTab();
        Activity tips = Robolectric.buildActivity(TipsActivity.class,
            TipsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertTrue(Screens.shows(tips, "Scanner un document"));
        // Each tip of the list is found at its own place (the server serves two).
        FlexibleAdapter list = (FlexibleAdapter) ((RecyclerView) tips.findViewById(R.id.recycler_view_tips)).getAdapter();
        // With two tips served, the second item must sit at global position 1, so each item is
        // found at its own place rather than a shared one.
        assertEquals(1, list.getGlobalPositionOf(list.getItem(1)));
        Screens.click(tips, "Scanner un document");
        Activity pager = Robolectric.buildActivity(TipsViewPagerActivity.class, Screens.waitFor(TipsViewPagerActivity.class)).setup().get();
        assertTrue(Screens.shows(pager, "Touchez +"));
    }

    @Test
    public void faqShowsItsHeader() throws Exception {
        Screens.session();
        // Built straight from a session, with no help tab opened first, and null as createIntent's
        // second argument.
        Activity faq = Robolectric.buildActivity(FaqActivity.class,
            FaqActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), null)).setup().get();
        assertTrue(Screens.texts(faq).contains("Retrouvez les réponses aux questions les plus posées"));
    }

    @Test
    public void tipButtonWhoseLinkEndsInANameOpensNothing() throws Exception {
        Screens.startServer();
        // The first page of the first tip in the served tips file gets a button whose link ends in
        // a name rather than in a screen.
        JsonObject page = BackendServer.seed().getAsJsonObject("static").getAsJsonArray("tips/tips.json")
            .get(0).getAsJsonObject().getAsJsonArray("pages").get(0).getAsJsonObject();
        page.addProperty("buttonText", "Voir l'astuce");
        page.addProperty("buttonLink", "digiposteplus://tips/scanner");
        HomeActivity home = VaultTabTest.home(Screens.signIn().putExtra("SELECTED_TAB_INDEX_KEY", HomeMenu.HELP.ordinal()));
        assertTrue(Screens.shows(home, "Changer de mot de passe"));
        Activity tips = Robolectric.buildActivity(TipsActivity.class,
            TipsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertTrue(Screens.shows(tips, "Scanner un document"));
        Screens.click(tips, "Scanner un document");
        Activity pager = Robolectric.buildActivity(TipsViewPagerActivity.class, Screens.waitFor(TipsViewPagerActivity.class)).setup().get();
        assertTrue(Screens.shows(pager, "Voir l'astuce"));
        // Drains every started activity recorded so far, so the check below sees only what the
        // button click starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        Screens.click(pager, "Voir l'astuce");
        Screens.idle();
        // null here means the click started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
