/*
 * Adds a reminder to doc-3 through AddReminderUseCase, sees it in the server's reminders for that
 * document, deletes it through the client and expects the list to be empty afterwards.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO;

import java.util.Date;

import org.junit.Test;

/** A reminder added to a document is listed with it, then deleted. */
public class RemindersTest extends BackendTestBase {

    @Test
    public void reminderAddedToADocumentIsListedThenDeleted() {
        AddReminderUseCase add = new AddReminderUseCase();
        add.setDigiposteRestClient(client);
        add.setReminderDAO(new ReminderDAO());
        // A fixed epoch-millisecond date keeps the test independent of the clock. The returned
        // reminder supplies the identifier used for deletion.
        Reminder reminder = add.addReminder("Renouveler", new Date(1767225600000L), "doc-3").blockingGet();

        assertEquals("Renouveler", client.getDocumentReminders("doc-3").blockingGet().getReminders().get(0).getTitle());
        // The deletion goes straight through the client rather than through ReminderDAO, so only
        // the server side is checked afterwards.
        client.deleteReminder(reminder.getIdentifier()).blockingAwait();
        assertTrue(client.getDocumentReminders("doc-3").blockingGet().getReminders().isEmpty());
    }
}
