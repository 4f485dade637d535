/*
 * Creates, edits and deletes document reminders through ReminderActivity, checking each step on
 * the server through the client from Screens.session(). The first test reaches the reminder screen
 * as a user would: from a vault row, through the document's details screen, then its information
 * screen. The second seeds a reminder through the client and opens the screen directly with its
 * identifier. Dialogs are accepted through their positive button, with an idle pass after each
 * step before the next check.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A reminder made from a document's information screen, with the date and time pickers, then changed and deleted: the server then holds it, its new title, none. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReminderTest {

    private DigiposteRestClient client;

    /**
     * Each test gets its own client from a new session.
     */
    @Before public void setUp() throws Exception { client = Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    /**
     * Casts to the framework AlertDialog, unlike the delete confirmation below, which is the
     * androidx one.
     */
    private static void confirmLatestDialog() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    @Test
    public void reminderCreatedFromTheDocumentsInformation() throws Exception {
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        // attestation.pdf is the row for doc-3, whose reminders are read back at the end.
        VaultTabTest.row(home, "attestation.pdf").performClick();
        // waitFor supplies the intent of the screen that the tap started, and the screen is built
        // from it.
        DocumentDetailsActivity details = Robolectric.buildActivity(DocumentDetailsActivity.class,
            Screens.waitFor(DocumentDetailsActivity.class)).setup().get();
        Screens.idle();
        shadowOf(details).clickMenuItem(R.id.action_info);
        DocumentQuickInfoActivity info = Robolectric.buildActivity(DocumentQuickInfoActivity.class,
            Screens.waitFor(DocumentQuickInfoActivity.class)).setup().get();
        Screens.idle();
        ((ViewGroup) info.findViewById(R.id.documentReminders)).getChildAt(0).performClick();
        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class,
            Screens.waitFor(ReminderActivity.class)).setup().get();
        Screens.idle();

        ((TextView) reminder.findViewById(R.id.reminder_name)).setText("Renouveler");
        reminder.findViewById(R.id.reminder_date).performClick();
        Screens.idle();
        // Two confirmations in a row accept the date picker's dialog and then the one it leads to,
        // both unchanged.
        confirmLatestDialog();
        confirmLatestDialog();
        reminder.findViewById(R.id.reminder_create_button).performClick();
        Screens.idle();

        List<Reminder> reminders = client.getDocumentReminders("doc-3").blockingGet().getReminders();
        // Exactly one reminder exists for doc-3, so the create button made a single one.
        assertEquals(1, reminders.size());
        assertEquals("Renouveler", reminders.get(0).getTitle());
    }

    @Test
    public void reminderChangedThenDeleted() throws Exception {
        Reminder made = new Reminder();
        made.setTitle("Payer");
        // 86_400_000 ms is 24 hours, so the seeded reminder falls one day ahead.
        made.setDate(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        String id = client.createDocumentReminder("doc-3", made).blockingGet().getIdentifier();
        // The intent carries null and the reminder's identifier, opening the screen on the
        // existing reminder.
        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class,
            ReminderActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null, id)).setup().get();
        Screens.idle();

        ((TextView) reminder.findViewById(R.id.reminder_name)).setText("Payer vite");
        // The same button saves the renamed reminder instead of creating another.
        reminder.findViewById(R.id.reminder_create_button).performClick();
        Screens.idle();
        assertEquals("Payer vite", client.getReminder(id).blockingGet().getTitle());

        shadowOf(reminder).clickMenuItem(R.id.action_delete);
        Screens.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // After the deletion, doc-3 has no reminders left.
        assertEquals(0, client.getDocumentReminders("doc-3").blockingGet().getReminders().size());
    }
}
