/*
 * Wires the create, rename and add-document use cases to the same client and ProcedureDAO, then
 * chains them on one procedure id: create, rename, then add doc-2. The outcome is read back from
 * the server's procedures list rather than from the DAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure;

import static org.junit.Assert.assertEquals;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO;

import org.junit.Test;

/** A personal procedure created, renamed and given a document. */
public class ProceduresTest extends BackendTestBase {

    @Test
    public void createdProcedureIsRenamedAndHoldsItsDocument() {
        ProcedureDAO dao = new ProcedureDAO();
        CreatePersonalProcedureUseCase create = new CreatePersonalProcedureUseCase();
        create.setDigiposteRestClient(client);
        create.setProcedureDao(dao);
        RenameProcedureUseCase rename = new RenameProcedureUseCase();
        rename.setDigiposteRestClient(client);
        rename.setProcedureDAO(dao);
        AddDocumentToProcedureUseCase addDocument = new AddDocumentToProcedureUseCase();
        addDocument.setDigiposteRestClient(client);
        addDocument.setProcedureDao(dao);

        // The id from the creation answer keys the later calls, and each blockingGet waits, so the
        // three calls run in order.
        String id = create.createPersonalProcedure("Location").blockingGet().getUserProcedureId();
        rename.renameProcedure(id, "Location Lyon").blockingGet();
        addDocument.addDocumentToProcedure(id, "doc-2", "Bulletin").blockingGet();

        // The test expects the new procedure first among those started: its title shows the rename
        // took effect and its count shows the one added document.
        ProcedureUser started = client.getProcedures().blockingGet().getStartedProcedures().get(0);
        assertEquals("Location Lyon", started.getTitle());
        assertEquals(1, started.getNbAssetsProvided());
    }
}
