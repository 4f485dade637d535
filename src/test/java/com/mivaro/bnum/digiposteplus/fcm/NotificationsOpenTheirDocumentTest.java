/*
 * Signs in, shows home, then delivers two DOCUMENT_REMINDER pushes for different documents to
 * AppFirebaseMessagingService and taps their notifications. remind builds a push and finds the
 * notification it produced by its text. tap fires a notification's content intent, builds the
 * DocumentDetailsActivity that Screens.waitFor reports and returns the texts it shows. The server
 * starts before each test; home and the server are closed after.
 */
package com.mivaro.bnum.digiposteplus.fcm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity;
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

/** Two document reminders pushed to the signed-in user: each notification opens its own document. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NotificationsOpenTheirDocumentTest {

    @Before public void setUp() throws Exception { Screens.startServer(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    /** A reminder for this document, as the system hands a push to the app's messaging service; the notification it shows. */
    private static Notification remind(String documentId, String message) throws InterruptedException {
        // The login matches the signed-in account, and document_id names the document the
        // notification should open.
        Intent push = new Intent().putExtra("from", "sender").putExtra("login", "camille.martin@example.org")
            .putExtra("message", message).putExtra("type", "DOCUMENT_REMINDER").putExtra("document_id", documentId);
        Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
        Screens.idle();
        // By the second call two notifications exist, so the one for this push is picked by its
        // content text, not by position.
        for (Notification shown : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications())
            if (message.contentEquals(shadowOf(shown).getContentText())) return shown;
        throw new AssertionError("no notification says " + message);
    }

    /** Taps the notification; the texts of the screen it opens. */
    private static List<String> tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        // The started intent is awaited and the activity built from it by hand.
        DocumentDetailsActivity details = Robolectric.buildActivity(DocumentDetailsActivity.class,
            Screens.waitFor(DocumentDetailsActivity.class)).setup().get();
        Screens.idle();
        return Screens.texts(details);
    }

    @Test
    public void twoRemindersEachOpenTheirOwnDocument() throws Exception {
        VaultTabTest.home(Screens.signIn());
        Notification bill = remind("doc-1", "Votre facture arrive a echeance");
        Notification payslip = remind("doc-2", "Votre bulletin de paie arrive a echeance");

        // The later notification is tapped first; if the second push had overwritten the first
        // one's intent, the bill would open the payslip.
        List<String> second = tap(payslip);
        assertTrue(second.toString(), second.contains("paie-decembre.pdf"));
        List<String> first = tap(bill);
        assertTrue(first.toString(), first.contains("facture-janvier.pdf"));
    }
}
