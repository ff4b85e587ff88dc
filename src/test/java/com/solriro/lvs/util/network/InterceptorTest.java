/*
 * Exercises the three OkHttp interceptors in bare clients against a StubServer: one that turns a
 * 200 carrying an error payload into AppHttpException, and two that renew an expired token. Each
 * token test signs in through its own client, sleeps past the token's lifetime, and then posts
 * status requests with the expired token. The token interceptors have their context and ApiHeader
 * set by hand, and whether they renew depends on an activity having been set up. post() always
 * targets the stub, while renewal follows the header's URL.
 */
package com.solriro.lvs.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solriro.lvs.StubServer;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two interceptors' branches, in a plain client against the stub (tokens live 1 s). */
@RunWith(RobolectricTestRunner.class)
public class InterceptorTest {

    /**
     * The uuid u1 here matches the uuid set on each test's ApiHeader, so the token the server
     * issues belongs to that device.
     */
    private static final String SIGNIN = "/api/user/signin?domain=dealer.test&login=sales&password=secret123&uuid=u1";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(1);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void onlyA200WithAnErrorPayloadBecomesAppHttpException() throws Exception {
        // Only the error interceptor is installed, so no token handling takes part.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CustomErrorInterceptor()).build();
        AppHttpException refused = assertThrows(AppHttpException.class,
                () -> post(client, SIGNIN.replace("secret123", "nope")));
        assertEquals("Wrong login or password", refused.getMessage());
        assertEquals(401, refused.getCode());

        // other answers keep their code and a readable body
        assertTrue(post(client, SIGNIN).body().string().contains("\"token\""));
        // A 404 passes through as a plain response and is not thrown.
        Response notFound = post(client, "/api/unknown");
        assertEquals(404, notFound.code());
        assertTrue(notFound.body().string().contains("Not found"));
    }

    @Test
    public void tokenIsRenewedOnlyWhileAScreenIsStartedAndForATokenOfThisDevice() throws Exception {
        ApiHeader header = new ApiHeader();
        header.setUrl(server.domain());
        header.setUuid("u1");
        SmallTokenInterceptor interceptor = new SmallTokenInterceptor();
        // With no injection in a bare client, the fields are assigned directly.
        interceptor.context = RuntimeEnvironment.getApplication();
        interceptor.apiHeader = header;
        // the app's order: token refresh, then error payloads
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor).addInterceptor(new CustomErrorInterceptor()).build();
        String expired = new JSONObject(post(client, SIGNIN).body().string()).getString("token");
        header.setToken(expired);
        // 1100 ms exceeds the 1 s token lifetime, so the signed-in token is expired from here on.
        Thread.sleep(1100);

        // no screen started: the 204 comes back as it is
        assertEquals(204, post(client, status(expired)).code());
        assertEquals(expired, header.getToken());

        // Setting up LvsIdActivity gives the app a started screen, which is what lets renewal
        // happen from here.
        Robolectric.buildActivity(LvsIdActivity.class).setup();
        // a token the server never issued is not renewed
        header.setToken("never-issued");
        // The server's error for the unknown token passes on to the next interceptor, which throws
        // it.
        assertEquals("Wrong token", assertThrows(AppHttpException.class,
                () -> post(client, status("never-issued"))).getMessage());

        // the expired token is renewed and the request repeated with the new one
        header.setToken(expired);
        Response repeated = post(client, status(expired));
        assertEquals(200, repeated.code());
        // The header now holds a new token, and the repeated request's query was rewritten to
        // carry it.
        assertNotEquals(expired, header.getToken());
        assertTrue(repeated.request().url().toString().contains("token=" + header.getToken()));
    }

    @Test
    public void tokenErrorInterceptorAnswersWithTheRepeatAndGivesUpOnAnUnreachableAuth() throws Exception {
        ApiHeader header = new ApiHeader();
        header.setUrl(server.domain());
        header.setUuid("u1");
        TokenErrorInterceptor interceptor = new TokenErrorInterceptor();
        interceptor.context = RuntimeEnvironment.getApplication();
        interceptor.apiHeader = header;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        String expired = new JSONObject(post(client, SIGNIN).body().string()).getString("token");
        header.setToken(expired);
        Thread.sleep(1100);
        // The screen is set up before the first status request, so the expired token is renewed on
        // the first try.
        Robolectric.buildActivity(LvsIdActivity.class).setup();

        // the caller gets the repeat's own code with its body
        Response repeated = post(client, status(expired));
        assertEquals(200, repeated.code());
        assertTrue(repeated.body().string().contains("\"uid\": \"123456789012\""));
        // a request whose token still holds is answered without a refresh
        String renewed = header.getToken();
        // Sent right after renewal, the new token is still within its 1 s lifetime, so the header
        // keeps it.
        assertEquals(200, post(client, status(renewed)).code());
        assertEquals(renewed, header.getToken());

        // five failed connections to the auth end in the connection error, not in a wait
        header.setUrl("nowhere.test:1");
        // The status request itself still reaches the stub, since post builds its URL from the
        // server; only the renewal goes to the unreachable host.
        Response unreachable = post(client, status(expired));
        assertEquals(404, unreachable.code());
        assertEquals("Connection error!", unreachable.message());
    }

    private static String status(String token) {
        // Path and query of the status call for unit 123456789012 on device u1, carrying the given
        // token.
        return "/api/lvs/getstatus/?uuid=u1&token=" + token + "&lvs_uid=123456789012";
    }

    private Response post(OkHttpClient client, String path) throws IOException {
        return client.newCall(new Request.Builder().url("https://www." + server.domain() + path)
                .post(RequestBody.create(null, new byte[0])).build()).execute();
    }
}
