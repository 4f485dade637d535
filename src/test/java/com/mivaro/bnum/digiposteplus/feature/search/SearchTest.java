package com.mivaro.bnum.digiposteplus.feature.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching documents: the server's results for the typed text, and a text that matches nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before public void setUp() throws Exception { Screens.session(); }
    @After public void tearDown() { Screens.stop(); }

    private List<String> search(String text) throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
            SearchActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        EditText field = screen.findViewById(R.id.search_edit_text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
        return Screens.texts(screen);
    }

    @Test
    public void typedTextFindsTheMatchingDocuments() throws Exception {
        List<String> texts = search("facture");
        assertTrue(texts.toString(), texts.contains("Facture electricite janvier"));
        assertFalse(texts.toString(), texts.contains("Attestation mutuelle"));
    }

    @Test
    public void textMatchingNothingShowsNoDocument() throws Exception {
        List<String> texts = search("zzz");
        System.out.println(texts);
        assertFalse(texts.toString(), texts.contains("Facture electricite janvier"));
    }
}
