/*
 * Robolectric tests of the procedure screens: creating, starting, adding documents to, completing,
 * renaming and removing procedures, with the server read back through DigiposteRestClient after
 * each action. Each test gets a signed-in client from Screens.session(), or from
 * taskFormOfAtelierDurand() when the task starts from an organisation. The next screen is built
 * from the intent the previous one started, and screens left behind are paused, stopped and later
 * restarted so they reload. personal() makes a "Location" procedure through the app's use case and
 * details() opens its details directly. Asynchronous work is awaited by loops of at most 20
 * Screens.idle() calls that exit as soon as the expected state appears.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CreatePersonalProcedureUseCase;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import org.robolectric.shadows.ShadowDialog;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.HelpProceduresActivity;
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationsTab;
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity;
import com.takisoft.datetimepicker.DatePickerDialog;
import com.takisoft.datetimepicker.TimePickerDialog;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import toothpick.Toothpick;

/** Procedures from the help's procedures list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProcedureJobsTest {
    /**
     * Closes what the test opened after each test.
     */
    @After public void tearDown() { OrganizationsTab.close(); }

    @Test
    public void personalProcedureCreatedFromTheListReachesTheServerAndIsListed() throws Exception {
        DigiposteRestClient client = Screens.session();
        // The controller is kept so the list can be stopped while the form is in front and
        // restarted afterwards.
        ActivityController<HelpProceduresActivity> controller = Robolectric.buildActivity(HelpProceduresActivity.class,
            HelpProceduresActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup();
        Activity list = controller.get();
        assertTrue(Screens.texts(list).contains("Demenagement"));

        Screens.click(list, "Créer une démarche");
        // Pauses and stops the list as when another screen covers it; restart().resume() below
        // makes it load again.
        controller.pause().stop();
        Activity form = Robolectric.buildActivity(ProcedureActivity.class, Screens.waitFor(ProcedureActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.procedure_form_name)).setText("Location");
        Screens.click(form, "Valider");

        // The form finishes only once the procedure is saved.
        assertTrue(form.isFinishing());
        List<ProcedureUser> started = client.getProcedures().blockingGet().getStartedProcedures();
        // Exactly one started procedure, with the typed title, must exist on the server.
        assertTrue(started.size() == 1 && "Location".equals(started.get(0).getTitle()));
        // Restarting the list makes it reload, so the new procedure must appear on it.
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

        // Starting the procedure opens its details with an intent that carries the new user
        // procedure id.
        Intent details = Screens.waitFor(ProcedureDetailsActivity.class);
        ProcedureUser started = client.getProcedures().blockingGet().getStartedProcedures().get(0);
        // "proc-move" is the pid of the available procedure behind "Demenagement"; the details get
        // the user procedure id, not this pid.
        assertEquals("proc-move", started.getProcedurePid());
        assertEquals(started.getUserProcedureId(), details.getStringExtra("PROCEDURE_ID_KEY"));
    }

    @Test
    public void documentPickedFromTheVaultIsAddedToTheProcedureThenRemoved() throws Exception {
        DigiposteRestClient client = Screens.session();
        // A fresh personal procedure with no documents, its details already open.
        Activity details = details(personal(client));

        Screens.click(details, details.getString(R.string.common_add_document));
        ShadowDialog.getLatestDialog().findViewById(R.id.S3).performClick();
        Intent pick = Screens.waitFor(ProcedureSelectDocumentActivity.class);
        Activity picker = Robolectric.buildActivity(ProcedureSelectDocumentActivity.class, pick).setup().get();
        Screens.idle();
        // The document row is selected before "Sélectionner" is pressed.
        VaultTabTest.row(picker, "attestation.pdf").performClick();
        Screens.click(picker, "Sélectionner");
        // The picker's result is handed back to the details, which adds the document to the
        // procedure.
        shadowOf(details).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Read right after the result with no polling, so the count is already 1 by then.
        assertEquals(1, client.getProcedures().blockingGet().getStartedProcedures().get(0).getNbAssetsProvided());

        // Then removed from its row.
        for (int i = 0; i < 20 && details.findViewById(R.id.procedure_document_delete) == null; i++) Screens.idle();
        // The delete button of the only document row on the details.
        details.findViewById(R.id.procedure_document_delete).performClick();
        // Polls while the server still counts the document, up to 20 times.
        for (int i = 0; i < 20 && client.getProcedures().blockingGet().getStartedProcedures().get(0).getNbAssetsProvided() == 1; i++) Screens.idle();
        assertEquals(0, client.getProcedures().blockingGet().getStartedProcedures().get(0).getNbAssetsProvided());
    }

    @Test
    public void documentPickedInASubfolderOfTheVaultComesBackToTheProcedure() throws Exception {
        DigiposteRestClient client = Screens.session();
        Activity details = details(personal(client));

        Screens.click(details, details.getString(R.string.common_add_document));
        ShadowDialog.getLatestDialog().findViewById(R.id.S3).performClick();
        Intent pick = Screens.waitFor(ProcedureSelectDocumentActivity.class);
        Activity picker = Robolectric.buildActivity(ProcedureSelectDocumentActivity.class, pick).setup().get();
        // Clicking the folder opens a second picker for that subfolder.
        Screens.click(picker, "Bulletins de salaire");
        Intent open = Screens.waitFor(ProcedureSelectDocumentActivity.class);
        Activity folder = Robolectric.buildActivity(ProcedureSelectDocumentActivity.class, open).setup().get();
        VaultTabTest.row(folder, "paie-decembre.pdf").performClick();
        Screens.click(folder, "Sélectionner");
        // The subfolder picker's result goes to the first picker, which finishes on it, as the
        // next assertion checks.
        shadowOf(picker).receiveResult(open, shadowOf(folder).getResultCode(), shadowOf(folder).getResultIntent());
        assertTrue(picker.isFinishing());
        // Robolectric keeps one pending request per Intent.filterEquals: the subfolder's request (same screen, other
        // extras) took the place of the details' one, so the picker's result goes to the details' fragment under the
        // request code it asked with (9).
        ((AppCompatActivity) details).getSupportFragmentManager().getFragments().get(0)
            .onActivityResult(9, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Polls until the server counts the document added to the procedure.
        for (int i = 0; i < 20 && client.getProcedures().blockingGet().getStartedProcedures().get(0).getNbAssetsProvided() == 0; i++) Screens.idle();

        assertEquals(1, client.getProcedures().blockingGet().getStartedProcedures().get(0).getNbAssetsProvided());
    }

    /** Signed in from the launcher, Organismes → Atelier Durand → "Créer une tâche": the organisation, stopped below the form. */
    private static ActivityController<MembershipDetailsActivity> taskFormOfAtelierDurand() throws Exception {
        Screens.startServer();
        Screens.signIn();
        Screens.click(OrganizationsTab.open(), "Atelier Durand");
        ActivityController<MembershipDetailsActivity> membership = Robolectric.buildActivity(MembershipDetailsActivity.class,
            Screens.waitFor(MembershipDetailsActivity.class)).setup();
        // The create-task button appears only after the membership details have loaded, so this
        // waits for it.
        for (int i = 0; i < 20 && membership.get().findViewById(R.id.procedures_create_task_button) == null; i++) Screens.idle();
        membership.get().findViewById(R.id.procedures_create_task_button).performClick();
        // The membership is stopped while the form is in front; callers restart it to see the new
        // task.
        membership.pause().stop();
        return membership;
    }

    @Test
    public void taskOfAnOrganisationCompletedFromItsDetailsLeavesTheCurrentTasks() throws Exception {
        // The returned controller is restarted later to check the organisation's current tasks.
        ActivityController<MembershipDetailsActivity> membership = taskFormOfAtelierDurand();
        Activity form = Robolectric.buildActivity(ProcedureActivity.class, Screens.waitFor(ProcedureActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.procedure_form_name)).setText("Envoyer le RIB à l'employeur");
        Screens.click(form, "Valider");
        // The form finishes once the task is saved, which happens asynchronously.
        for (int i = 0; i < 20 && !form.isFinishing(); i++) Screens.idle();
        // Restarting the membership makes it reload its current tasks, where the new task must
        // show.
        membership.restart().resume();
        for (int i = 0; i < 20 && !Screens.texts(membership.get()).contains("Envoyer le RIB à l'employeur"); i++) Screens.idle();

        // The task opens from the organisation's current tasks and is completed there.
        Screens.click(membership.get(), "Envoyer le RIB à l'employeur");
        // The membership is stopped again while the task's details are in front.
        membership.pause().stop();
        ActivityController<ProcedureDetailsActivity> details = Robolectric.buildActivity(ProcedureDetailsActivity.class,
            Screens.waitFor(ProcedureDetailsActivity.class)).setup();
        // The button starts enabled: the task is loaded once the screen bears its title.
        for (int i = 0; i < 20 && !"Envoyer le RIB à l'employeur".equals(String.valueOf(details.get().getTitle())); i++) Screens.idle();
        details.get().findViewById(R.id.procedure_details_complete_button).performClick();
        // Polls until the details show the task_completed text.
        for (int i = 0; i < 20 && !Screens.texts(details.get()).contains(details.get().getString(R.string.task_completed)); i++) Screens.idle();
        assertTrue(Screens.texts(details.get()).contains(details.get().getString(R.string.task_completed)));
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        // The server must hold the task as COMPLETED, not only the screen.
        assertEquals(ProcedureStatus.COMPLETED, client.getProcedures().blockingGet().getStartedProcedures().get(0).getStatusEnum());

        // Back on the organisation, the completed task has left the current tasks.
        details.pause().stop();
        // Restarting reloads the current tasks, which must no longer include the completed task.
        membership.restart().resume();
        // Polls while the completed task is still listed.
        for (int i = 0; i < 20 && Screens.texts(membership.get()).contains("Envoyer le RIB à l'employeur"); i++) Screens.idle();
        assertFalse(Screens.texts(membership.get()).toString(), Screens.texts(membership.get()).contains("Envoyer le RIB à l'employeur"));
    }

    /** Turns the task form's reminder on and takes the date picker's day; returns the time picker it opens next. */
    public static TimePickerDialog reminderOnTomorrow(Activity form) throws InterruptedException {
        // The reminder must be on before the date field opens its picker.
        form.findViewById(R.id.procedure_form_reminder).performClick();
        form.findViewById(R.id.procedure_form_reminder_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the date picker's confirm open the time picker before it is looked up.
        Screens.idle();
        // The cast holds only if the time picker is the latest dialog at this point.
        return (TimePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void taskWithAReminderIsMadeOnceWithItsReminderAndTheFormCloses() throws Exception {
        // Only the opened form is needed here; the returned membership controller is not used.
        taskFormOfAtelierDurand();
        Activity form = Robolectric.buildActivity(ProcedureActivity.class, Screens.waitFor(ProcedureActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.procedure_form_name)).setText("Renouveler le contrat");
        // The date picker opens on tomorrow; the time is set to 10:30.
        TimePickerDialog time = reminderOnTomorrow(form);
        time.l().setHour(10);
        time.l().setMinute(30);
        // Confirming the time completes the reminder before the form is validated.
        time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Screens.click(form, "Valider");
        // Waits for the form to finish, which comes after the task and its reminder are saved.
        for (int i = 0; i < 20 && !form.isFinishing(); i++) Screens.idle();

        assertTrue(form.isFinishing());
        DigiposteRestClient client = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(DigiposteRestClient.class);
        List<ProcedureUser> started = client.getProcedures().blockingGet().getStartedProcedures();
        assertEquals(1, started.size());
        String task = started.get(0).getUserProcedureId();
        // Counts the reminders tied to this task: exactly 1 means the reminder was made once with
        // it, not zero times or twice.
        assertEquals(1, client.getReminders().blockingGet().getReminders().stream().filter(m -> task.equals(m.getUserProcedureId())).count());
    }

    @Test
    public void descriptionOpensFromTheStartScreen() throws Exception {
        // The returned client is not needed; the call only readies the server and the session.
        Screens.session();
        Activity list = Robolectric.buildActivity(HelpProceduresActivity.class,
            HelpProceduresActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        Screens.click(list, "Demenagement");
        Activity start = Robolectric.buildActivity(ProcedureStartActivity.class, Screens.waitFor(ProcedureStartActivity.class)).setup().get();
        // Lets the start screen finish loading before "En savoir plus" is clicked.
        Screens.idle();
        Screens.click(start, "En savoir plus");
        Activity description = Robolectric.buildActivity(ProcedureDescriptionActivity.class,
            Screens.waitFor(ProcedureDescriptionActivity.class)).setup().get();
        Screens.idle();

        assertEquals("En savoir plus", description.getTitle().toString());
        // The description is loaded into the WebView as data, not as a URL, so it is read back
        // with getLastLoadData.
        String shown = shadowOf((WebView) description.findViewById(R.id.webview)).getLastLoadData().data;
        assertTrue(shown, shown.contains("Justificatif de domicile"));
    }

    @Test
    public void detailsShowTheProcedure() throws Exception {
        DigiposteRestClient client = Screens.session();
        Activity details = details(personal(client));
        // Lets the details load before the title and texts are read.
        Screens.idle();

        assertEquals("Location", details.getTitle().toString());
        List<String> texts = Screens.texts(details);
        // The texts shown for a personal procedure: its label, the prompt to add documents and the
        // reminder action.
        assertTrue(texts.toString(), texts.contains("Votre démarche personnelle") && texts.contains("Ajoutez les documents de votre démarche.")
            && texts.contains("Ajouter un rappel"));
    }

    /** Nothing in the app opens the dispatch screen; it is started here with the id key that the details use. */
    @Test
    public void dispatchOpensTheStartScreenOfAnAvailableProcedure() throws Exception {
        Screens.session();
        Activity list = Robolectric.buildActivity(HelpProceduresActivity.class,
            HelpProceduresActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // The dispatch screen is built only after the list shows "Demenagement".
        assertTrue(Screens.shows(list, "Demenagement"));
        Activity dispatch = Robolectric.buildActivity(ProcedureDispatchActivity.class,
            new Intent(ApplicationProvider.getApplicationContext(), ProcedureDispatchActivity.class).putExtra("PROCEDURE_ID_KEY", "proc-move")).setup().get();

        Intent start = Screens.waitFor(ProcedureStartActivity.class);
        // Given the pid "proc-move", dispatch opens the start screen with the procedure id "move".
        assertEquals("move", start.getStringExtra("PROCEDURE_ID_KEY"));
        // Dispatch finishes once it has started the start screen.
        assertTrue(dispatch.isFinishing());
    }

    @Test
    public void procedureRenamedFromItsDetailsMenu() throws Exception {
        DigiposteRestClient client = Screens.session();
        Activity details = details(personal(client));
        // The edit menu item opens the procedure form for the existing procedure.
        shadowOf(details).clickMenuItem(R.id.procedure_details_edit);
        Activity form = Robolectric.buildActivity(ProcedureActivity.class, Screens.waitFor(ProcedureActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.procedure_form_name)).setText("Location Lyon");
        Screens.click(form, "Valider");

        // The new name must reach the server, not only the form.
        assertEquals("Location Lyon", client.getProcedures().blockingGet().getStartedProcedures().get(0).getTitle());
    }

    @Test
    public void procedureRemovedFromTheListAfterConfirming() throws Exception {
        DigiposteRestClient client = Screens.session();
        // Created before the list opens, so the list shows it as ongoing.
        personal(client);
        Activity list = Robolectric.buildActivity(HelpProceduresActivity.class,
            HelpProceduresActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertTrue(Screens.shows(list, "Location"));
        ((RecyclerView) list.findViewById(R.id.procedures_ongoing_recyclerview)).getChildAt(0).findViewById(R.id.p8).performClick();
        // Lets the confirmation dialog appear before its positive button is pressed.
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Polls while the list still shows the removed procedure.
        for (int i = 0; i < 20 && Screens.texts(list).contains("Location"); i++) Screens.idle();
        assertFalse(Screens.texts(list).contains("Location"));
        // The procedure must also be gone from the server.
        assertTrue(client.getProcedures().blockingGet().getStartedProcedures().isEmpty());
    }

    /** A personal procedure "Location", created through the app's use case; its id. */
    private static String personal(DigiposteRestClient client) {
        // The use case is wired by hand through its setters with the test's client and a new
        // ProcedureDAO.
        CreatePersonalProcedureUseCase create = new CreatePersonalProcedureUseCase();
        create.setDigiposteRestClient(client);
        create.setProcedureDao(new ProcedureDAO());
        // Blocks until the server answers and returns the user procedure id of the new procedure.
        return create.createPersonalProcedure("Location").blockingGet().getUserProcedureId();
    }

    /** The procedure's details, as the procedures list opens them. */
    private static Activity details(String id) {
        return Robolectric.buildActivity(ProcedureDetailsActivity.class,
            ProcedureDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), id, false)).setup().get();
    }
}
