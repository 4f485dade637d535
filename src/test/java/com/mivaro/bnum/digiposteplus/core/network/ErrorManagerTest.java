/*
 * Checks how ErrorManager turns exceptions into user messages and how it classes them as bad
 * credentials or maintenance. Robolectric supplies the application context, so expected texts are
 * read from the same string resources the manager uses. setUp must initialise Firebase and then
 * the remote configuration before ErrorManager is set up. Each test then feeds it HttpExceptions
 * built by http() with a chosen status code and JSON body, or plain exceptions.
 */
package com.mivaro.bnum.digiposteplus.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.FirebaseApp;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient;
import com.mivaro.bnum.digiposteplus.core.network.exception.NoNetworkException;
import java.io.IOException;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorManagerTest {

    private Context context;
    private ErrorManager errorManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The maintenance rule reads the remote configuration's in-app defaults.
        FirebaseApp.initializeApp(context);
        RemoteConfigClient.INSTANCE.initConfig();
        // setUp runs before every test, so init is called again each time, and getInstance is
        // asked for the manager only after init.
        ErrorManager.Companion.init(context);
        errorManager = ErrorManager.Companion.getInstance();
    }

    /**
     * Wraps a Retrofit error Response with the given status and a JSON-typed body. The body string
     * is passed as is, so "" gives an empty body and an array body stays an array.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void messagesComeFromTheErrorKeyThenTheStatusThenTheDefault() {
        // A listed code is keyed with its description.
        assertEquals(context.getString(R.string.error_document_not_found),
                errorManager.getErrorMessage(http(404, "{\"error\":\"not_found\",\"error_description\":\"document\"}")));
        // An unmapped key falls back to the HTTP status, an array body is read from its first item.
        assertEquals(context.getString(R.string.error_409),
                errorManager.getErrorMessage(http(409, "[{\"error\":\"conflict\",\"error_description\":\"folder\"}]")));
        // No error code at all keeps the default message.
        assertEquals(context.getString(R.string.error_default), errorManager.getErrorMessage(http(500, "")));
        // Non-HTTP exceptions are told apart by type: NoNetworkException gets the network message,
        // while any other IOException falls to the default.
        assertEquals(context.getString(R.string.error_network), errorManager.getErrorMessage(new NoNetworkException()));
        assertEquals(context.getString(R.string.error_default), errorManager.getErrorMessage(new IOException("x")));
    }

    @Test
    public void tooManyLoginFailuresWinsOverBadCredentials() {
        String blocked = "{\"error\":\"bad_credentials\",\"error_description\":\"Trop de tentatives de connexion\"}";
        // The same bad_credentials key gives two messages depending on its description, so the
        // lockout wording must be checked before the key's own mapping.
        assertEquals(context.getString(R.string.error_too_much_login_failures), errorManager.getErrorMessage(http(401, blocked)));
        String wrong = "{\"error\":\"bad_credentials\",\"error_description\":\"Identifiants invalides\"}";
        assertEquals(context.getString(R.string.error_bad_credentials), errorManager.getErrorMessage(http(401, wrong)));
        // isBadCredentials weighs the status as well as the body: the identical body counts on 401
        // and not on 400.
        assertTrue(errorManager.isBadCredentials(http(401, wrong)));
        assertFalse(errorManager.isBadCredentials(http(400, wrong)));
    }

    @Test
    public void maintenanceIsA502Or503WhenTheHealthServiceIsOn() {
        // Empty bodies are enough here, so the status alone makes 503 and 502 count as
        // maintenance.
        assertTrue(errorManager.isMaintenance(http(503, "")));
        assertTrue(errorManager.isMaintenance(http(502, "")));
        // OkHttp's raw response builder needs a code, message, protocol and request, and the local
        // URL only satisfies the builder. This gives a 500 that carries a Maintenance: true
        // header.
        Response<Object> withHeader = Response.error(ResponseBody.create(null, ""),
                new okhttp3.Response.Builder()
                        .code(500).message("x").protocol(okhttp3.Protocol.HTTP_1_1)
                        .headers(Headers.of("Maintenance", "true"))
                        .request(new okhttp3.Request.Builder().url("http://127.0.0.1/").build())
                        .build());
        // The header alone does not make a 500 count as maintenance.
        assertFalse(errorManager.isMaintenance(new HttpException(withHeader)));
        // A message that reads Maintenance on a non-HTTP exception is not enough either.
        assertFalse(errorManager.isMaintenance(new IOException("Maintenance")));
    }
}
