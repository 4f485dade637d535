package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A secret question's answer typed on the screen is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class SecretQuestionTest {
    private DigiposteRestClient client;

    @Before public void signIn() throws Exception { client = Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void answerIsSavedOnTheServer() throws Exception {
        SecretQuestionActivity screen = Robolectric.buildActivity(SecretQuestionActivity.class).setup().get();
        Screens.idle();
        screen.findViewById(R.id.switch_item).performClick();
        Screens.idle();
        ((EditText) screen.findViewById(R.id.edit_text)).setText("Filou");
        screen.findViewById(R.id.btn_validate).performClick();
        Screens.idle();
        SecretQuestionAnswer saved = client.getSecretQuestionAnswer().blockingGet();
        assertEquals("Filou", saved.getSecretQuestionAnswers());
    }
}
