/*
 * Walks from the security menu to the secret question screen and checks what the server stores
 * once a question is picked and answered. The test starts the server and signs in itself. It
 * enters BackendServer.password() in the password dialog, then builds SecretQuestionActivity from
 * the intent Screens.waitFor returns. After the switch is turned on, it selects the spinner row
 * whose SecretQuestion text matches, types an answer and validates. The saved answer is then
 * polled through the app's injected DigiposteRestClient.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestion;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu;
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import toothpick.Toothpick;

/** The secret question picked in the list is the one saved with the answer. */
@RunWith(RobolectricTestRunner.class)
public class SecretQuestionChoiceTest {
    @After public void stop() { Screens.stop(); }

    @Test
    public void chosenQuestionIsSaved() throws Exception {
        Screens.startServer();
        Screens.signIn();
        ProfileMenuActivity security = Robolectric.buildActivity(ProfileMenuActivity.class,
            ProfileMenuActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), ProfileMenu.SECURITY)).setup().get();
        Screens.click(security, security.getString(R.string.profil_home_menu_secret_question));
        // After the menu tap, the password prompt is the newest dialog Robolectric has recorded.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.password_input)).setText(BackendServer.password());
        password.findViewById(R.id.validate).performClick();
        SecretQuestionActivity screen = Robolectric.buildActivity(SecretQuestionActivity.class,
            Screens.waitFor(SecretQuestionActivity.class)).setup().get();
        Screens.idle();
        // The switch is tapped before the spinner is read, and the idle after it lets whatever the
        // switch starts finish before the rows are scanned.
        screen.findViewById(R.id.switch_item).performClick();
        Screens.idle();

        // The row that shows the question, tapped in the open list.
        Spinner questions = screen.findViewById(R.id.spinner_questions);
        // Scans every adapter row, skipping items that are not SecretQuestion and selecting any
        // whose text matches; with a single match, that row ends up selected.
        for (int row = 0; row < questions.getAdapter().getCount(); row++) {
            Object item = questions.getAdapter().getItem(row);
            if (item instanceof SecretQuestion && "Nom de votre premier animal ?".equals(((SecretQuestion) item).getSecretQuestion()))
                questions.setSelection(row);
        }
        Screens.idle();
        ((EditText) screen.findViewById(R.id.edit_text)).setText("Filou");
        screen.findViewById(R.id.btn_validate).performClick();

        // The client comes from the application's Toothpick scope, so the check reads through the
        // same instance the app was given.
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        SecretQuestionAnswer saved = client.getSecretQuestionAnswer().blockingGet();
        // Polls up to 20 times, idling between reads, while the answer is still null; a save that
        // never arrives makes the assertion below fail instead of looping forever.
        for (int i = 0; i < 20 && saved.getSecretQuestionAnswers() == null; i++) {
            Screens.idle();
            saved = client.getSecretQuestionAnswer().blockingGet();
        }
        assertEquals("Filou", saved.getSecretQuestionAnswers());
        // The stored index must be 1 for the question selected above.
        assertEquals(Integer.valueOf(1), saved.getSecretQuestionIndex());
    }
}
