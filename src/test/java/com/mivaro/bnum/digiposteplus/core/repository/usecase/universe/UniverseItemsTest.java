/*
 * Checks that deleting a job through DeleteUniverseItemUseCase removes it from the jobs the rest
 * client returns. BackendTestBase provides the client, and its seeded data lists job-1 as the
 * first employer. The test gives the use case that client and a new UniverseItemDAO through
 * setters before the delete runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO;

import org.junit.Test;

/** The seeded job is listed, and gone once deleted. */
public class UniverseItemsTest extends BackendTestBase {

    @Test
    public void deletedJobIsNoLongerListed() {
        assertEquals("job-1", client.getJobs().blockingGet().getEmployers().get(0).getIdentifier());
        DeleteUniverseItemUseCase delete = new DeleteUniverseItemUseCase();
        delete.setDigiposteRestClient(client);
        delete.setUniverseItemDao(new UniverseItemDAO());
        delete.deleteUniverseItem(UniverseType.JOB, "job-1").blockingAwait();
        assertTrue(client.getJobs().blockingGet().getEmployers().isEmpty());
    }
}
