/*
 * Exercises LoginActivity and its presenter against a stub server started for each test. It covers
 * good and bad credentials, an unreachable domain, no network, the permission result and the
 * remember-me prefill. One test skips the UI and builds NetworkApi over its own OkHttp client to
 * record what signin puts on the wire. Successful sign-ins are awaited through
 * AppDriver.nextStarted, which takes the intent for the next screen.
 */
package com.solriro.lvs.ui.login;

import static com.solriro.lvs.AppDriver.PASSWORD;
import static com.solriro.lvs.AppDriver.errorMessage;
import static com.solriro.lvs.AppDriver.fillSignIn;
import static com.solriro.lvs.AppDriver.text;
import static com.solriro.lvs.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.solriro.lvs.AppDriver;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.data.network.NetworkApi;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Jobs 1 and 2: signing in, its errors, and remember me with autocomplete. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void goodCredentialsOpenTheStreamCodeScreenWithDealershipAndLogin() throws Exception {
        LvsIdActivity lvsId = AppDriver.signIn(server, "sales");
        // Both values come from the stub's sign-in reply for "sales".
        assertEquals("Solar Motors Dealership", text(lvsId, R.id.textView_domain));
        assertEquals("sales", text(lvsId, R.id.textView_login));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity signIn = fillSignIn(server.domain(), "sales", "wrong-one");
        signIn.findViewById(R.id.bSignIn).performClick();
        // The text is the server's own message, not an app string.
        assertEquals("Wrong login or password", errorMessage(signIn));
    }

    @Test
    public void domainThatAnswersNothingShowsTheWrongDomainHint() throws Exception {
        // Port 1 on nowhere.test is expected to give no answer, which the app reports on the
        // domain field rather than as an error message.
        LoginActivity signIn = fillSignIn("nowhere.test:1", "sales", PASSWORD);
        signIn.findViewById(R.id.bSignIn).performClick();
        // The failure arrives asynchronously, so the test waits for the field's error to be set.
        waitFor(() -> signIn.tilDomain.getError() != null);
        assertEquals(signIn.getString(R.string.error_wrong_domain_name), signIn.tilDomain.getError().toString());
    }

    @Test
    public void withoutConnectionTheErrorSaysSoAndNothingIsSent() throws Exception {
        LoginActivity signIn = fillSignIn(server.domain(), "sales", PASSWORD);
        // A null active network makes the app see no connection.
        shadowOf(signIn.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        signIn.findViewById(R.id.bSignIn).performClick();
        assertEquals("Error: " + signIn.getString(R.string.check_connection), errorMessage(signIn));
        // the presenter, which puts the login on the header before its request, was never called
        assertNull(signIn.presenter.apiHeader.get().getLogin());
    }

    @Test
    public void passwordTravelsInTheBodyAndNotInTheUrl() throws Exception {
        List<Request> sent = new ArrayList<>();
        // The interceptor records each request before passing it on, so the test can inspect the
        // exact URL and body sent.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build();
        NetworkApi api = new Retrofit.Builder().baseUrl("https://www." + server.domain()).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(NetworkApi.class);
        // blockingFirst waits for the reply, which shows the stub accepted the request.
        assertEquals("sales", api.signin(server.domain(), "sales", PASSWORD, "u1", "lvs", "v").blockingFirst().getLogin());
        assertNull(sent.get(0).url().queryParameter("password"));
        Buffer body = new Buffer();
        sent.get(0).body().writeTo(body);
        // The whole body is the password field alone, so the other signin arguments travel outside
        // it.
        assertEquals("password=" + PASSWORD, body.readUtf8());
    }

    @Test
    public void phoneStateGrantedSignsInAndRefusedForGoodIsTold() throws Exception {
        LoginActivity signIn = fillSignIn(server.domain(), "sales", PASSWORD);
        // 5 is the request code the dispatcher takes for the phone-state permission; a grant lets
        // sign-in go ahead and start the next screen.
        LoginActivityPermissionsDispatcher.onRequestPermissionsResult(signIn, 5, new int[]{PackageManager.PERMISSION_GRANTED});
        AppDriver.nextStarted(signIn);
        // A denial that follows is expected to show phone_state_never_ask.
        LoginActivityPermissionsDispatcher.onRequestPermissionsResult(signIn, 5, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(signIn.getString(R.string.phone_state_never_ask), errorMessage(signIn));
    }

    @Test
    public void rememberedUserIsFilledInAndOfferedAsAutocomplete() throws Exception {
        LoginActivity first = fillSignIn(server.domain(), "sales", PASSWORD);
        first.cbRememberMe.setChecked(true);
        first.findViewById(R.id.bSignIn).performClick();
        AppDriver.nextStarted(first);

        // A new LoginActivity reads back what the first one remembered.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(server.domain(), text(again, R.id.actvDomain));
        assertEquals("sales", text(again, R.id.actvLogin));
        // The password is not remembered and stays empty.
        assertEquals("", text(again, R.id.etPassword));
        assertEquals(server.domain(), again.actvDomain.getAdapter().getItem(0));
        assertEquals("sales", again.actvLogin.getAdapter().getItem(0));
    }
}
