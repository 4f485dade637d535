/*
 * Drives the universe screens with Robolectric against the backend that Screens sets up.
 * Robolectric only records the activities an app starts, so each step builds an activity from an
 * intent, idles, and clicks. It then builds the next screen from the intent Screens.waitFor
 * returns for that class. Before any screen opens, the first test links a server-made procedure to
 * item "job-1". The second makes a task through the procedure form and checks the item once it is
 * back in front. The third seeds the backend with one open and one completed task and checks the
 * old-tasks button.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSCreateProcedure;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.AddUniverseItemProcedureUseCase;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureActivity;
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity;
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureJobsTest;
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity;
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemLeftTwiceTest;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An item's task from the server shows in its task list, and opens there; a task made from the item shows in its tasks, with its reminder's date. */
@RunWith(RobolectricTestRunner.class)
public class UniverseTasksActivityTest {

    @After public void stop() { Screens.stop(); }

    @Test
    public void itemsTaskShowsInItsTaskListAndOpens() throws Exception {
        DigiposteRestClient client = Screens.session();
        // The use case is built directly, and its client field is set to the session's client, so
        // no injection is involved.
        AddUniverseItemProcedureUseCase link = new AddUniverseItemProcedureUseCase();
        link.digiposteRestClient = client;
        // Creates a procedure titled "Demande de conges" and blocks for its user procedure id. It
        // then links that id to the JOB item "job-1" and blocks until the link completes, all
        // before the item's tasks are ever loaded.
        link.addProcedure(UniverseType.JOB, "job-1",
            client.createProcedure(new WSCreateProcedure("Demande de conges")).blockingGet().getUserProcedureId()).blockingAwait();
        // setup() drives the universe for category "cat-work", titled "Travail", through create,
        // start and resume.
        Activity universe = Robolectric.buildActivity(UniverseActivity.class, UniverseActivity.Companion
            .createIntent(ApplicationProvider.getApplicationContext(), "cat-work", "Travail")).setup().get();
        Screens.idle();
        // Tapping the item's name starts UniverseItemActivity; waitFor hands back that intent so
        // the item screen can be built from it.
        Screens.click(universe, "Atelier Durand");
        Activity item = Robolectric.buildActivity(UniverseItemActivity.class, Screens.waitFor(UniverseItemActivity.class)).setup().get();
        Screens.idle();
        // The task section's see-all link is what starts UniverseTasksActivity.
        item.findViewById(R.id.membership_details_task_see_all).performClick();
        Activity tasks = Robolectric.buildActivity(UniverseTasksActivity.class, Screens.waitFor(UniverseTasksActivity.class)).setup().get();
        Screens.idle();
        Screens.click(tasks, "Demande de conges");
        // The test passes once tapping the task row has started the procedure's details screen.
        assertNotNull(Screens.waitFor(ProcedureDetailsActivity.class));
    }

    @Test
    public void taskMadeFromTheItemShowsInItsTasks() throws Exception {
        Screens.startServer();
        // Sign-in goes through HomeActivity, which is then paused and stopped so that the item
        // screen built next is the one in front.
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().pause().stop();
        ActivityController<UniverseItemActivity> item = Robolectric.buildActivity(UniverseItemActivity.class,
            UniverseItemLeftTwiceTest.employerItem()).setup();
        // The add button exists only once the item's content has loaded, so the loop idles up to
        // 20 times. If the button never appears, the next line throws a NullPointerException.
        for (int i = 0; i < 20 && item.get().findViewById(R.id.membership_details_task_add_button) == null; i++) Screens.idle();
        item.get().findViewById(R.id.membership_details_task_add_button).performClick();
        // The item is paused and stopped, as it would be under the form, so that restart() later
        // replays its return to the front.
        item.pause().stop();
        Activity form = Robolectric.buildActivity(ProcedureActivity.class, Screens.waitFor(ProcedureActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.procedure_form_name)).setText("Envoyer le bail");
        // Sets the reminder to tomorrow through the dialog that the ProcedureJobsTest helper
        // opens, then confirms it.
        ProcedureJobsTest.reminderOnTomorrow(form).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.click(form, "Valider");
        // Idles up to 20 times until saving with "Valider" makes the form finish.
        for (int i = 0; i < 20 && !form.isFinishing(); i++) Screens.idle();
        item.restart().resume();
        assertTrue(Screens.shows(item.get(), "Envoyer le bail"));
        // The "Jusqu'au" reminder line can appear after the title, so it gets its own wait; the
        // assertion message lists every text on screen.
        for (int i = 0; i < 20 && Screens.texts(item.get()).stream().noneMatch(t -> t.startsWith("Jusqu'au")); i++) Screens.idle();
        assertTrue(Screens.texts(item.get()).toString(), Screens.texts(item.get()).stream().anyMatch(t -> t.startsWith("Jusqu'au")));
    }

    @Test
    public void oldTasksButtonShowsTheItemsCompletedTasks() throws Exception {
        Screens.startServer();
        // Edits the seed in place before signing in, so item "job-1" carries one STARTED task and
        // one COMPLETED task when the app asks for it.
        for (JsonElement job : BackendServer.seed().getAsJsonArray("universe"))
            if (job.getAsJsonObject().get("id").getAsString().equals("job-1")) job.getAsJsonObject().add("user_procedures", JsonParser.parseString(
                "[{\"user_procedure_id\": \"task-open\", \"title\": \"Demande de conges\", \"status\": \"STARTED\", \"completed\": false, \"personal\": true},"
                + " {\"user_procedure_id\": \"task-done\", \"title\": \"Attestation employeur\", \"status\": \"COMPLETED\", \"completed\": true, \"personal\": true}]"));
        Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().pause().stop();
        ActivityController<UniverseItemActivity> item = Robolectric.buildActivity(UniverseItemActivity.class,
            UniverseItemLeftTwiceTest.employerItem()).setup();
        for (int i = 0; i < 20 && item.get().findViewById(R.id.membership_details_task_see_all) == null; i++) Screens.idle();
        item.get().findViewById(R.id.membership_details_task_see_all).performClick();
        item.pause().stop();
        Activity tasks = Robolectric.buildActivity(UniverseTasksActivity.class, Screens.waitFor(UniverseTasksActivity.class)).setup().get();
        // Only the open task is listed at first, and the completed one stays out of the list.
        assertTrue(Screens.shows(tasks, "Demande de conges"));
        assertFalse(Screens.texts(tasks).contains("Attestation employeur"));
        View oldTasks = tasks.findViewById(R.id.universe_tasks_old_button);
        // The old-tasks button is visible, and clicking it adds the completed task to the same
        // screen.
        assertEquals(View.VISIBLE, oldTasks.getVisibility());
        oldTasks.performClick();
        assertTrue(Screens.texts(tasks).toString(), Screens.shows(tasks, "Attestation employeur"));
    }
}
