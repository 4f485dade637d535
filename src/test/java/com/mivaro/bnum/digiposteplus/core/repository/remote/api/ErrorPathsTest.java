/*
 * Checks three server answers through the base class's signed-in client. Static BackendServer
 * switches set the server state before each call: expired tokens must be refreshed and the call
 * replayed, a maintenance answer must come back as 503 and be recognised by ErrorManager, and a
 * refused sign-in must be classed as bad credentials.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mivaro.bnum.digiposteplus.core.network.ErrorManager;
import com.mivaro.bnum.digiposteplus.core.repository.BackendTestBase;
import com.mivaro.bnum.digiposteplus.server.BackendServer;

import org.junit.Test;

import retrofit2.HttpException;

/** The answers ErrorManager and the session's re-authentication rest on. */
public class ErrorPathsTest extends BackendTestBase {

    @Test
    public void expiredTokenIsRefreshedAndTheCallReplayed() {
        // The token is read before expiry so the test can later prove a different one was stored.
        String expired = TokenManager.INSTANCE.readDigiposteToken();
        BackendServer.expireTokens();
        // The profile call still succeeds after every token was expired, so the client must have
        // fetched a new token and retried.
        assertEquals("Camille", client.getProfile().blockingGet().getFirstName());
        assertNotEquals(expired, TokenManager.INSTANCE.readDigiposteToken());
    }

    @Test
    public void maintenanceAnswerIsRecognised() {
        BackendServer.setMaintenance(true);
        try {
            client.getProfile().blockingGet();
            fail("the platform is in maintenance");
        } catch (HttpException e) {
            assertEquals(503, e.code());
            // A new ErrorManager is built on the context here, rather than taken from the
            // singleton.
            assertTrue(new ErrorManager(context).isMaintenance(e));
        }
    }

    @Test
    public void refusedLoginIsBadCredentials() {
        try {
            // A code the server never issued makes the token exchange fail with an HttpException.
            signIn("a-code-the-sign-in-page-never-gave").blockingAwait();
            fail("an unknown code is refused");
        } catch (HttpException e) {
            assertTrue(new ErrorManager(context).isBadCredentials(e));
        }
    }
}
