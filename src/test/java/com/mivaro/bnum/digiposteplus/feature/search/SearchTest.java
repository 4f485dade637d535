/*
 * Checks document search started from the home screen's search intent: typed text plus the
 * keyboard's search action shows the rows the backend returns, and an unmatched text shows a
 * no-result message. The search helper opens the screen and submits the text; each test then looks
 * for rows by file name with VaultTabTest.row.
 */
package com.mivaro.bnum.digiposteplus.feature.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Searching documents from the vault's search shortcut: the server's results for the typed text, and a text that matches nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchTest {

    /**
     * A signed-in session before each test; tearDown closes the home screen and stops the shared
     * test setup again, so no test leaks state into the next.
     */
    @Before public void setUp() throws Exception { Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    /**
     * Opens home with the safe search intent, builds the SearchActivity that home went on to
     * start, types the text and fires IME_ACTION_SEARCH, which submits it as the keyboard's search
     * key would, then idles so that the results are shown.
     */
    private SearchActivity search(String text) throws Exception {
        VaultTabTest.home(IntentUtils.Companion.getSafeSearchIntent(RuntimeEnvironment.getApplication()));
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, Screens.waitFor(SearchActivity.class)).setup().get();
        EditText field = screen.findViewById(R.id.search_edit_text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
        return screen;
    }

    @Test
    public void typedTextFindsTheMatchingDocuments() throws Exception {
        SearchActivity screen = search("facture");
        // "facture" must bring up facture-janvier.pdf and leave out attestation.pdf; on failure
        // the message prints every text on screen.
        assertNotNull(Screens.texts(screen).toString(), VaultTabTest.row(screen, "facture-janvier.pdf"));
        assertNull(VaultTabTest.row(screen, "attestation.pdf"));
    }

    @Test
    public void textMatchingNothingSaysSo() throws Exception {
        SearchActivity screen = search("zzz");
        // The message quotes the typed text in French guillemets, and no row of the matching file
        // may be left from elsewhere.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Aucun résultat pour « zzz »"));
        assertNull(VaultTabTest.row(screen, "facture-janvier.pdf"));
    }
}
