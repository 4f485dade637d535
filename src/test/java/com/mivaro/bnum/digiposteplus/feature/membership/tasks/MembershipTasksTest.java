package com.mivaro.bnum.digiposteplus.feature.membership.tasks;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSCreateProcedure;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A membership's tasks: the ongoing task tied to it on the server, as its details' "see all" opens them. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTasksTest {

    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void tasksScreenListsTheMembershipsOngoingTask() throws Exception {
        DigiposteRestClient client = OrganizationsTab.session();
        String task = client.createProcedure(new WSCreateProcedure("Changer de mutuelle")).blockingGet().getUserProcedureId();
        client.linkProcedureMembership(task, "membership-1").blockingGet();
        MembershipTasksActivity tasks = Robolectric.buildActivity(MembershipTasksActivity.class,
            MembershipTasksActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "membership-1")).setup().get();
        Screens.idle();
        List<String> texts = Screens.texts(tasks);
        assertTrue(texts.toString(), texts.contains("Changer de mutuelle"));
    }
}
