/*
 * Checks search as the user types, with the app's own schedulers, when an earlier query's read
 * finishes after a later one. An RxJava schedule hook slows the first task scheduled from the test
 * thread, then two texts are typed in a row. The test passes if the screen shows the answer for
 * the last text only.
 */
package com.mivaro.bnum.digiposteplus.feature.search;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Typing in the vault's search, as the app runs it: the database's documents whose name holds the text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchWhileTypingTest {

    /**
     * Kept as a field so that tearDown can pause, stop and destroy the screen; it stays null if
     * the test fails before building it.
     */
    private ActivityController<SearchActivity> search;

    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() {
        if (search != null) search.pause().stop().destroy();
        VaultTabTest.closeHome();
        Screens.stop();
    }

    /** The database reads slowly for a text while one more letter is typed: the list shows what the whole text finds, nothing. */
    @Test
    public void aSlowReadForAnEarlierTextDoesNotReplaceTheResults() throws Exception {
        HomeActivity vault = VaultTabTest.vaultTab(Screens.signIn());
        vault.findViewById(R.id.search_new_fragment).performClick();
        search = Robolectric.buildActivity(SearchActivity.class, Screens.waitFor(SearchActivity.class)).setup();
        Screens.idle();
        EditText field = search.get().findViewById(R.id.search_edit_text);

        // Tasks scheduled from this thread are told apart from those scheduled on worker threads,
        // so that only the read that typing starts is slowed.
        Thread main = Thread.currentThread();
        AtomicBoolean slow = new AtomicBoolean(true);
        // Wraps only the first task scheduled from the main thread: getAndSet(false) turns the
        // flag off on that first call, so that task sleeps one second before it runs, and every
        // later task or worker-thread task passes through as is. An interrupt cuts the sleep
        // short, and the read still runs.
        RxJavaPlugins.setScheduleHandler(read -> Thread.currentThread() != main || !slow.getAndSet(false) ? read
            : () -> { try { Thread.sleep(1_000); } catch (InterruptedException e) { } read.run(); });
        // The read for "attestation" is the slowed one, while the read for "attestations" runs at
        // once, so the earlier text's answer arrives last.
        field.setText("attestation");
        field.setText("attestations");
        // Several idle rounds give the slowed read time to finish and deliver before the screen is
        // checked.
        for (int i = 0; i < 4; i++) Screens.idle();
        // The screen must show the empty result of the full text and no attestation.pdf row, which
        // the slow read for the shorter text would have found.
        assertTrue(Screens.texts(search.get()).toString(), Screens.texts(search.get()).contains("Aucun résultat pour « attestations »"));
        assertNull(VaultTabTest.row(search.get(), "attestation.pdf"));
    }
}
