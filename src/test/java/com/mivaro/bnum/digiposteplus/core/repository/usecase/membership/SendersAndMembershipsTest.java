/*
 * Checks sender listings and membership validation against the signed-in client. Senders are
 * fetched by a boolean flag and by a category id, and compared as ordered name lists. A membership
 * routed for a sender starts as WAITING_SENDER, stays so when a wrong code is refused with 400,
 * and turns ACTIVE after the right code.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRoutedMembership;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import retrofit2.HttpException;

/** Senders, and a membership whose status moves on once its code is validated. */
public class SendersAndMembershipsTest extends BackendTestBase {

    @Test
    public void sendersByHrFlagAndByCategory() {
        // The true flag yields one sender and the false flag four others. assertEquals on lists
        // compares order too, so the server's order is part of the check.
        assertEquals(java.util.Arrays.asList("Atelier Durand"), names(client.getSenders(true).blockingGet().getList()));
        assertEquals(java.util.Arrays.asList("Energie Plus", "Mutuelle Horizon", "Eaux du Val", "Gaz Azur"), names(client.getSenders(false).blockingGet().getList()));
        // The category overload returns only the senders in that category, here a single one.
        assertEquals(java.util.Arrays.asList("Mutuelle Horizon"), names(client.getSenders("cat-health").blockingGet().getList()));
    }

    /**
     * Keeps the senders' order, so the list comparisons check order as well as content.
     */
    private static List<String> names(List<Sender> senders) {
        List<String> names = new ArrayList<>();
        for (Sender sender : senders) names.add(sender.getName());
        return names;
    }

    @Test
    public void membershipBecomesActiveWithTheRightCode() {
        WSRoutedMembership request = new WSRoutedMembership();
        request.setSenderPid("sender-energy");
        request.setField1Value("EP-778");
        // Only the sender pid and the first field value are set on the routing request.
        Membership membership = client.routeMembership(request).blockingGet();
        assertEquals("WAITING_SENDER", membership.getStatus());

        PostMembershipValidationCodeUseCase useCase = new PostMembershipValidationCodeUseCase();
        useCase.setDigiposteRestClient(client);
        try {
            // The wrong code must make the Completable fail with an HttpException; fail() is
            // reached only if the call succeeds.
            useCase.validateMembership(membership.getIdentifier(), membership.getTransactionId(), "000000").blockingAwait();
            fail("a wrong code is refused");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
        // The refused attempt left the status unchanged; only the accepted code moves it to
        // ACTIVE.
        assertEquals("WAITING_SENDER", client.getMembership(membership.getIdentifier()).blockingGet().getStatus());
        useCase.validateMembership(membership.getIdentifier(), membership.getTransactionId(), "123456").blockingAwait();
        assertEquals("ACTIVE", client.getMembership(membership.getIdentifier()).blockingGet().getStatus());
    }
}
