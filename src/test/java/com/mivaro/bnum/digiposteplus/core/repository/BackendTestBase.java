// Kept beside the backend stand-in until DigiposteRestClient leaves the left-out list; then these tests move to src/test/java.
package com.mivaro.bnum.digiposteplus.core.repository;

import android.app.Application;
import android.content.Context;

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.RetrieveTokenUseCase;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import io.reactivex.Completable;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starts the backend stand-in on a free port, points the app at it and signs the seeded user in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class BackendTestBase {
    protected Context context;
    protected DigiposteRestClient client;

    @Before
    public void startServerAndSignIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ApiFactory.setServerUrl("http://127.0.0.1:" + BackendServer.start() + "/");
        Hawk.init(context).setEncryption(new NoEncryption()).build();
        Realm.init(context);
        client = new DigiposteRestClient(context);
        signIn(BackendServer.authorize(BackendServer.login(), BackendServer.password())).blockingAwait();
    }

    protected Completable signIn(String code) {
        RetrieveTokenUseCase useCase = new RetrieveTokenUseCase();
        useCase.setDigiposteRestClient(client);
        return useCase.retrieveToken("verifier", code, "state");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }
}
