/*
 * Covers the reminders list reached from the news tab. It shows both the server's reminders and
 * its pending signatures, and a reminder row opens its document. Deleting a reminder from that
 * document's information removes it from the list once the list resumes. reminders() is public so
 * other tests, such as the signature web view test, can start from a list that has loaded.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.DocumentQuickInfoActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.ReminderActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The reminders list that the news tab's "Rappels" opens: the server's reminders and signatures; one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsReminderListTest {
    /**
     * Stops what Screens started, so the next test opens its own session.
     */
    @After public void tearDown() { Screens.stop(); }

    /** The list, as the news tab opens it, once the server's reminders have come. */
    public static Activity reminders() throws Exception {
        // A session is needed before the list is built, since the list loads from the server on
        // setup.
        Screens.session();
        Activity list = Robolectric.buildActivity(NewsReminderListActivity.class,
            NewsReminderListActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // This row is one of the signatures. Waiting for it means the server's data has arrived
        // before callers use the list.
        assertTrue(Screens.shows(list, "Contrat de bail"));
        return list;
    }

    @Test
    public void listsRemindersAndSignaturesAndOpensAReminderDocument() throws Exception {
        Activity list = reminders();
        // texts is a snapshot of the strings shown at this moment. The reminder's title is among
        // them next to the signature.
        assertTrue(Screens.texts(list).contains("Payer la facture"));

        // A reminder row opens the details of its document, passing that document's id.
        Screens.click(list, "Payer la facture");
        assertEquals("doc-1", Screens.waitFor(DocumentDetailsActivity.class).getStringExtra("VAULT_DOCUMENT_ID_KEY"));
    }

    /** The list itself has no delete action: a reminder is deleted from its document's information, which the list opens. */
    @Test
    public void reminderOpenedFromTheListDeletedAndGoneFromIt() throws Exception {
        // The client is kept so the test can ask the server directly whether the reminder is gone.
        DigiposteRestClient client = Screens.session();
        // The controller is kept so the list can be stopped and later brought back, as when the
        // user leaves it and returns.
        ActivityController<NewsReminderListActivity> controller = Robolectric.buildActivity(NewsReminderListActivity.class,
            NewsReminderListActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup();
        Activity list = controller.get();
        assertTrue(Screens.shows(list, "Payer la facture"));
        Screens.click(list, "Payer la facture");
        // The list is paused and stopped as leaving it would, so the restart at the end plays the
        // return to it.
        controller.pause().stop();

        Activity details = Robolectric.buildActivity(DocumentDetailsActivity.class, Screens.waitFor(DocumentDetailsActivity.class)).setup().get();
        // Idle lets the details screen load its document and menu before the info action is
        // clicked.
        Screens.idle();
        shadowOf(details).clickMenuItem(R.id.action_info);
        Activity info = Robolectric.buildActivity(DocumentQuickInfoActivity.class, Screens.waitFor(DocumentQuickInfoActivity.class)).setup().get();
        // The information screen lists the document's reminders, which is where deletion is
        // reached.
        assertTrue(Screens.shows(info, "Payer la facture"));
        Screens.click(info, "Payer la facture");
        Activity reminder = Robolectric.buildActivity(ReminderActivity.class, Screens.waitFor(ReminderActivity.class)).setup().get();
        Screens.idle();
        // Delete from the reminder's menu asks for confirmation in a dialog, confirmed on the next
        // line.
        shadowOf(reminder).clickMenuItem(R.id.action_delete);
        Screens.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idle lets the delete request reach the server before the server is checked.
        Screens.idle();
        // The server holds no reminder for doc-1 any more.
        assertTrue(client.getDocumentReminders("doc-1").blockingGet().getReminders().isEmpty());

        // The list comes back through restart then resume, the same callbacks a return to it
        // fires.
        controller.restart().resume();
        // The reload is asynchronous. Idle runs up to 20 times, stopping as soon as the deleted
        // title disappears, so a slow reload is waited for but a stuck one still ends.
        for (int i = 0; i < 20 && Screens.texts(list).contains("Payer la facture"); i++) Screens.idle();
        assertFalse(Screens.texts(list).contains("Payer la facture"));
        // The signature row remains, so the list reloaded rather than simply emptying.
        assertTrue(Screens.texts(list).contains("Contrat de bail"));
    }
}
