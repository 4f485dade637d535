/*
 * Checks that the call-back form's send button stays disabled until the required inputs, including
 * a reason typed on a separate note screen, are all filled. It also checks that sending stores
 * that reason on BackendServer. The note screen is built from the intent the form starts, and its
 * result is fed back to the form by hand; only then does the form enable the button.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help's "be called back" form: refused without a reason, sent with one. */
@RunWith(RobolectricTestRunner.class)
public class WebcallbackFormTest {
    /**
     * Stops what Screens started, so the next test begins without this one's session.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void formIsRefusedWithoutAReasonAndSentWithOne() throws Exception {
        // A session is opened before the form is built, so the send request has a signed-in user
        // to go out as.
        Screens.session();
        Activity form = Robolectric.buildActivity(WebcallbackFormActivity.class,
            WebcallbackFormActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // An empty form cannot be sent.
        assertFalse(form.findViewById(R.id.button_send).isEnabled());
        ((TextView) form.findViewById(R.id.lastname_input)).setText("Martin");
        ((TextView) form.findViewById(R.id.firstname_input)).setText("Claire");
        ((TextView) form.findViewById(R.id.phone_input)).setText("0612345678");
        // Name, first name and phone alone are not enough: the button stays disabled while the
        // reason is missing.
        assertFalse(form.findViewById(R.id.button_send).isEnabled());

        // The reason is not an inline field. Clicking its labelled row starts the note screen
        // instead.
        Screens.click(form, "Motif de votre demande *");
        // The note screen is built from exactly the intent the form started, so its result can be
        // routed back to that request.
        Intent noteIntent = Screens.waitFor(WebcallbackNoteActivity.class);
        Activity note = Robolectric.buildActivity(WebcallbackNoteActivity.class, noteIntent).setup().get();
        ((TextView) note.findViewById(R.id.details_note_edit_text)).setText("Facture en double");
        // Saving sets the note's result intent, which holds the typed reason.
        note.findViewById(R.id.save_details_note_button).performClick();
        // Only this call brings the note's result into the form. Without it the form never learns
        // the reason, and the next assertion fails.
        shadowOf(form).receiveResult(noteIntent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        assertTrue(form.findViewById(R.id.button_send).isEnabled());

        // With every required input present, a click sends the request.
        form.findViewById(R.id.button_send).performClick();
        // A successful send moves on to the status screen.
        assertNotNull(Screens.waitFor(WebcallbackStatusActivity.class));
        // BackendServer keeps the last call-back request in its seed, so the note actually sent is
        // read back from there.
        assertEquals("Facture en double", BackendServer.seed().getAsJsonObject("lastCallback").get("note").getAsString());
    }
}
