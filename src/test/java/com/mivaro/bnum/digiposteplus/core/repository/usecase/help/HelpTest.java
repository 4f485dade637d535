/*
 * Runs the help update use cases against the seeded static contents and reads the results back
 * through new HelpDAO instances. The FAQ test runs its update twice to show that repeated fetches
 * store each question once. The advice test edits the seed before updating to check how the stored
 * small image path is built.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help;

import static org.junit.Assert.assertEquals;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.UpdateAdvicesUseCase;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq.UpdateFAQUseCase;
import com.mivaro.bnum.digiposteplus.server.BackendServer;

import java.util.List;

import org.junit.Test;

/** The help's questions fetched from the static contents are stored once each, under their category. */
public class HelpTest extends BackendTestBase {

    @Test
    public void fetchedQuestionsAreStoredUnderTheirCategory() {
        UpdateFAQUseCase update = new UpdateFAQUseCase();
        update.setRestClient(client);
        update.setHelpDAO(new HelpDAO());
        update.update().blockingAwait();
        // A second identical update must not add cards, so exactly one is still expected
        // afterwards.
        update.update().blockingAwait();

        List<HelpCard> cards = new HelpDAO().observeCards().blockingFirst();
        assertEquals(1, cards.size());
        assertEquals("Changer de mot de passe", cards.get(0).getName());
        assertEquals("Mon compte", cards.get(0).getCategory().getName());
    }

    @Test
    public void staticAdviceKeepsItsOwnSmallImage() {
        // Changes the first seeded advice's classic mobile image in place before the update
        // fetches it.
        BackendServer.seed().getAsJsonObject("static").getAsJsonArray("advices/advices_v2.json").get(0)
                .getAsJsonObject().addProperty("image_mobile_classic", "/classer-factures-petit.png");
        UpdateAdvicesUseCase update = new UpdateAdvicesUseCase();
        update.setRestClient(client);
        update.setHelpDao(new HelpDAO());
        update.update().blockingAwait();

        // The expected path is the seeded value with /advices put in front.
        assertEquals("/advices/classer-factures-petit.png", new HelpDAO().findAdviceById(1).getSmallImage());
    }
}
