/*
 * One Robolectric test makes a personal procedure holding document "doc-1" through the app's use
 * cases, opens its details and presses share. It checks that the share form lists the document
 * under its name, fills in a link name and submits. It then checks that the server holds a share
 * with that title and that document. The expected message depends on the test device having no app
 * able to send the link.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareAndDocuments;
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.AddDocumentToProcedureUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CreatePersonalProcedureUseCase;
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A procedure's documents shared by link, from its details' share button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProcedureShareTest {
    /**
     * Stops the server after each test.
     */
    @After public void tearDown() { Screens.stop(); }

    @Test
    public void detailsShareCreatesTheProceduresLink() throws Exception {
        DigiposteRestClient client = Screens.session();
        // Both use cases are wired by hand with the test's client and a new ProcedureDAO.
        CreatePersonalProcedureUseCase create = new CreatePersonalProcedureUseCase();
        create.setDigiposteRestClient(client);
        create.setProcedureDao(new ProcedureDAO());
        AddDocumentToProcedureUseCase add = new AddDocumentToProcedureUseCase();
        add.setDigiposteRestClient(client);
        add.setProcedureDao(new ProcedureDAO());
        String id = create.createPersonalProcedure("Location").blockingGet().getUserProcedureId();
        // Adds "doc-1" to the procedure so the share form has a document to list.
        add.addDocumentToProcedure(id, "doc-1", null).blockingGet();

        Activity details = Robolectric.buildActivity(ProcedureDetailsActivity.class,
            ProcedureDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), id, false)).setup().get();
        Screens.idle();
        details.findViewById(R.id.procedure_details_share_button).performClick();
        // The share button starts the share form; its intent is used to build it.
        Intent share = Screens.waitFor(CreateShareProcedureActivity.class);
        Activity form = Robolectric.buildActivity(CreateShareProcedureActivity.class, share).setup().get();
        // The procedure's document listed on the form (its row is labelled with its name).
        for (int i = 0; i < 20 && form.findViewById(R.id.item_document_container) == null; i++) Screens.idle();
        // The assertion expects the row for "doc-1" to be labelled "facture-janvier.pdf".
        assertTrue(String.valueOf(form.findViewById(R.id.item_document_container).getContentDescription()).contains("facture-janvier.pdf"));
        ((TextView) form.findViewById(R.id.create_share_link_name)).setText("Pour le bailleur");
        form.findViewById(R.id.create_share_link_submit_button).performClick();

        // No mail or SMS app on this device: the app says so once the server gave the link.
        assertTrue(Screens.shows(form, form.getString(R.string.share_no_application_to_share_link)));
        // Reads the first share on the server, which holds because this test makes only one.
        WSShareAndDocuments created = client.getSharesAndDocuments().blockingGet().getShareAndDocumentsList().get(0);
        assertEquals("Pour le bailleur", created.getShare().getTitle());
        // The share must carry the procedure's document, "doc-1".
        assertEquals("doc-1", created.getDocuments().get(0).getIdentifier());
    }
}
