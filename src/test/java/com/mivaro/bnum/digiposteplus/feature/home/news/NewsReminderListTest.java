package com.mivaro.bnum.digiposteplus.feature.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reminders list that the news tab's "Rappels" opens: the server's reminders and signatures. */
@RunWith(RobolectricTestRunner.class)
public class NewsReminderListTest {
    @After public void tearDown() { Screens.stop(); }

    /** The list, as the news tab opens it, once the server's reminders have come. */
    public static Activity reminders() throws Exception {
        Screens.session();
        Activity list = Robolectric.buildActivity(NewsReminderListActivity.class,
            NewsReminderListActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertTrue(Screens.shows(list, "Contrat de bail"));
        return list;
    }

    @Test
    public void listsRemindersAndSignaturesAndOpensAReminderDocument() throws Exception {
        Activity list = reminders();
        assertTrue(Screens.texts(list).contains("Payer la facture"));

        Screens.click(list, "Payer la facture");
        assertEquals("doc-1", Screens.waitFor(DocumentDetailsActivity.class).getStringExtra("VAULT_DOCUMENT_ID_KEY"));
    }
}
