package com.mivaro.bnum.digiposteplus.feature.procedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.HelpProceduresActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Procedures from the help's procedures list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProcedureJobsTest {
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void personalProcedureCreatedFromTheListReachesTheServerAndIsListed() throws Exception {
        DigiposteRestClient client = Screens.session();
        ActivityController<HelpProceduresActivity> controller = Robolectric.buildActivity(HelpProceduresActivity.class,
            HelpProceduresActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup();
        Activity list = controller.get();
        assertTrue(Screens.texts(list).contains("Demenagement"));

        Screens.click(list, "Créer une démarche");
        controller.pause().stop();
        Activity form = Robolectric.buildActivity(ProcedureActivity.class, Screens.waitFor(ProcedureActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.procedure_form_name)).setText("Location");
        Screens.click(form, "Valider");

        assertTrue(form.isFinishing());
        List<ProcedureUser> started = client.getProcedures().blockingGet().getStartedProcedures();
        assertTrue(started.size() == 1 && "Location".equals(started.get(0).getTitle()));
        controller.restart().resume();
        assertTrue(Screens.shows(list, "Location"));
    }

    @Test
    public void availableProcedureStartsFromTheListAndOpensItsDetails() throws Exception {
        DigiposteRestClient client = Screens.session();
        Activity list = Robolectric.buildActivity(HelpProceduresActivity.class,
            HelpProceduresActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        Screens.click(list, "Demenagement");
        Activity start = Robolectric.buildActivity(ProcedureStartActivity.class, Screens.waitFor(ProcedureStartActivity.class)).setup().get();
        Screens.click(start, "Commencer");

        Intent details = Screens.waitFor(ProcedureDetailsActivity.class);
        ProcedureUser started = client.getProcedures().blockingGet().getStartedProcedures().get(0);
        assertEquals("proc-move", started.getProcedurePid());
        assertEquals(started.getUserProcedureId(), details.getStringExtra("PROCEDURE_ID_KEY"));
    }
}
