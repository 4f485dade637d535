/*
 * Before every test each subclass gets the Robolectric application and a REST client from
 * Screens.session(), and after every test it calls Screens.stop() so the next test starts afresh.
 * signIn is for tests that drive the login code exchange themselves.
 */
package com.mivaro.bnum.digiposteplus.core.repository;

import android.content.Context;

import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.RetrieveTokenUseCase;

import io.reactivex.Completable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seeded user signed in on the backend stand-in (Screens.session()), for the use cases' tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected Context context;
    protected DigiposteRestClient client;

    @Before
    public void startServerAndSignIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        client = Screens.session();
    }

    /**
     * Builds a new RetrieveTokenUseCase on the shared client. The verifier and state are fixed
     * values, so callers vary only the code and run the returned Completable themselves.
     */
    protected Completable signIn(String code) {
        RetrieveTokenUseCase useCase = new RetrieveTokenUseCase();
        useCase.setDigiposteRestClient(client);
        return useCase.retrieveToken("verifier", code, "state");
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when the test fails, so the server is stopped in every case.
        Screens.stop();
    }
}
