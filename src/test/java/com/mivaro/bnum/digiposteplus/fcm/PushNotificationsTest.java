/*
 * Drives the app's messaging services directly with Robolectric. A DOCUMENT_REMINDER push for the
 * signed-in login yields a notification whose tap opens DocumentDetailsActivity and whose
 * dismissal sends a DismissNotification hit. A push for another login yields none. A new token
 * must be stored by TokenManager and appear among the backend seed's devices. Each test starts
 * from a session whose login is stored in signIn.
 */
package com.mivaro.bnum.digiposteplus.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager;
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity;
import com.google.gson.JsonPrimitive;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification that opens its screen; a new token is registered with the server. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before public void signIn() throws Exception {
        Screens.session();
        PrefHelper.Companion.setLogin("camille.martin@example.org"); // the signed-in account, as the sign-in stores it
    }
    @After public void stop() { Screens.stop(); }

    @Test
    public void messageShowsItsNotificationWhichOpensTheDocumentAndTracksItsDismissal() throws Exception {
        Intent push = new Intent().putExtra("from", "sender").putExtra("login", "camille.martin@example.org")
            .putExtra("message", "Votre document arrive a echeance").putExtra("type", "DOCUMENT_REMINDER").putExtra("document_id", "doc-1");
        Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
        // get(0) relies on this push being the only notification in the test.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Votre document arrive a echeance", shadowOf(shown).getContentText());

        shown.contentIntent.send();
        // Sending the content intent only records the started activity, so its component is
        // checked rather than the screen built.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), opened.getComponent().getClassName());

        shown.deleteIntent.send();
        // Idling lets the dismissal's tracking request go out before the sent hits are read.
        Screens.idle();
        assertTrue(Screens.sentHits().toString(), Screens.sentHits().stream().anyMatch(hit -> hit.contains("DismissNotification")));
    }

    @Test
    public void pushForAnotherLoginIsDropped() {
        // Only the login differs from the signed-in one, and no notification may appear.
        Intent push = new Intent().putExtra("login", "someone.else@example.org").putExtra("message", "x").putExtra("type", "DOCUMENT_REMINDER");
        Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenIsRegisteredWithTheServer() {
        Robolectric.buildService(AppFirebaseInstanceIdService.class).create().get().onNewToken("token-42");
        assertEquals("token-42", TokenManager.INSTANCE.readKnownPushTokenByServer());
        // The token must also be in the seed's devices array, showing the registration reached the
        // backend.
        assertTrue(String.valueOf(BackendServer.seed().get("devices")), BackendServer.seed().getAsJsonArray("devices").contains(new JsonPrimitive("token-42")));
    }
}
