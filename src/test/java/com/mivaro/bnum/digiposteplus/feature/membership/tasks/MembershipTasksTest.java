/*
 * Robolectric tests that seed tasks on the server through the REST client, link them to
 * "membership-1", then build MembershipTasksActivity for that membership and read what its list
 * shows. The first test gets a signed-in client from OrganizationsTab.session(). The second starts
 * the server itself, adds an offered procedure to the seed, signs in through HomeActivity and
 * reuses the client from the application scope. Both tests build the tasks screen from the intent
 * that MembershipTasksActivity.Companion.newIntent makes, the same way the membership details open
 * it.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonParser;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSCreateProcedure;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import toothpick.Toothpick;

/** A membership's tasks: the ongoing task tied to it on the server, as its details' "see all" opens them. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTasksTest {

    /**
     * Runs after each test to undo what OrganizationsTab.session() or OrganizationsTab.open() set
     * up.
     */
    @After
    public void stop() { OrganizationsTab.close(); }

    @Test
    public void tasksScreenListsTheMembershipsOngoingTask() throws Exception {
        DigiposteRestClient client = OrganizationsTab.session();
        // createProcedure answers with the new user procedure id, which the link call below needs.
        String task = client.createProcedure(new WSCreateProcedure("Changer de mutuelle")).blockingGet().getUserProcedureId();
        // Without this link the task belongs to no membership, and the assertion on the
        // membership's tasks screen expects it there.
        client.linkProcedureMembership(task, "membership-1").blockingGet();
        MembershipTasksActivity tasks = Robolectric.buildActivity(MembershipTasksActivity.class,
            MembershipTasksActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "membership-1")).setup().get();
        // Lets the screen's loading finish before its texts are read.
        Screens.idle();
        List<String> texts = Screens.texts(tasks);
        // The collected texts are the failure message, so a failing run shows what the screen held
        // instead.
        assertTrue(texts.toString(), texts.contains("Changer de mutuelle"));
    }

    @Test
    public void anOfferedTaskScrolledBackToShowsNoDeadline() throws Exception {
        // The server is started before its seed is edited, and before sign-in reaches it.
        Screens.startServer();
        // Adds an available procedure whose associated partner is "Atelier Durand"; the assertion
        // further down expects it on this membership's tasks screen as an offer next to the linked
        // tasks.
        BackendServer.seed().getAsJsonArray("availableProcedures").add(JsonParser.parseString(
            "{\"procedure_id\": \"badge\", \"procedure_pid\": \"proc-badge\", \"title\": \"Badge d'acces\", \"nb_assets_required\": 1,"
            + " \"associated_partners\": [{\"id\": \"partner-durand\", \"name\": \"Atelier Durand\"}]}"));
        // Building HomeActivity performs the sign-in; it is then paused and stopped so it no
        // longer runs while the tasks screen is tested.
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().pause().stop();
        // The client is taken from the application's Toothpick scope, the one the app itself uses
        // after sign-in.
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        // Makes 15 tasks, i from 10 to 24, so the list is long enough that scrolling recycles row
        // views.
        for (int i = 10; i < 25; i++) {
            String task = client.createProcedure(new WSCreateProcedure("Justificatif " + i)).blockingGet().getUserProcedureId();
            Reminder reminder = new Reminder();
            reminder.setTitle("Justificatif " + i);
            // 86_400_000 ms is one day, so task i is due i days ahead: "Justificatif 10" in 10
            // days, "Justificatif 24" in 24 days.
            reminder.setDate(new Date(System.currentTimeMillis() + 86_400_000L * i));
            client.createProcedureReminder(task, reminder).blockingGet();
            client.linkProcedureMembership(task, "membership-1").blockingGet();
        }
        // Opened here so that stop() has something to close after the test.
        OrganizationsTab.open();
        MembershipTasksActivity tasks = Robolectric.buildActivity(MembershipTasksActivity.class,
            MembershipTasksActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "membership-1")).setup().get();
        // Both the offer and the nearest task must be on screen before scrolling, or the later
        // check on position 1 would test nothing.
        assertTrue(Screens.texts(tasks).toString(), Screens.shows(tasks, "Badge d'acces") && Screens.shows(tasks, "Justificatif 10"));
        RecyclerView list = tasks.findViewById(R.id.membership_tasks_recycler_view);
        // Scrolling far down and back up forces rows to be rebound from recycled views, some of
        // which last showed a task with a date.
        list.scrollBy(0, 10_000);
        Screens.idle();
        list.scrollBy(0, -10_000);
        Screens.idle();
        // The assertions expect the offer at adapter position 1 after the scroll back.
        View offer = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Badge d'acces", ((TextView) offer.findViewById(R.id.task_title)).getText().toString());
        // The date's text is the failure message, so a date left over from a recycled task row is
        // shown if the field is still visible.
        assertEquals(((TextView) offer.findViewById(R.id.task_date)).getText().toString(), View.GONE, offer.findViewById(R.id.task_date).getVisibility());
    }
}
