/*
 * Refreshes an expired token on OkHttp calls and replays the call that failed. Every response is
 * handled under one static lock. Only a response to a URL containing "token" with status 204,
 * while the app has a current activity, is treated as an expired token. Up to five auth calls are
 * tried, and the first 200 stores the new token in apiHeader and reruns the original request with
 * it. If none succeed, a sign-in dialog is posted to the main thread and the network thread sleeps
 * until the dialog is dismissed or 30 seconds pass, while MyHandler posts the typed credentials
 * and stores the token returned.
 */
package com.solriro.lvs.util.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solriro.lvs.Const;
import com.solriro.lvs.R;
import com.solriro.lvs.app.LVS;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.ui.base.BaseActivity;
import com.solriro.lvs.util.PhoneUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Singleton
public class TokenErrorInterceptor implements Interceptor {

    /**
     * Static, so all instances share it; it is taken before the 204 check, so every response waits
     * while another thread sits in the dialog wait below.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    /**
     * Status 204 is read here as "token expired", not as an empty success.
     */
    private static final int TOKEN_ERROR_CODE = 204;

    /**
     * Set true before the wait loop; it is cleared by the dialog's dismiss listener or by the
     * 30-second timeout, and either ends the loop.
     */
    private static AtomicBoolean isPause = new AtomicBoolean(false);

    /**
     * Start of the current dialog wait, in milliseconds since the epoch.
     */
    private long time;

    @Inject
    protected ApiHeader apiHeader;
    @Inject
    protected Context context;
    private boolean isDialog;
    private String signin = " http://www.stage.example/api/user/signin?domain=stage.example&login=demo_user&password=PASSWORD&uuid=00000000-5f16-9a23-b0aa-48ad00000000&application=lvs&version=Samsung%20SAMSUNG-SGH-I337%205.0.1";
    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * interceptor.
     */
    private MyHandler myHandler;

    @Inject
    public TokenErrorInterceptor() {
        myHandler = new MyHandler();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The first call runs before the lock is taken, so only the checks after it are
        // serialized.
        Response response = chain.proceed(request);

        final ResponseBody responseBody = response.body();

        lock.lock();
        try {

            // All three must hold to try a refresh; otherwise the body is read fully into memory
            // and the response is rebuilt around that copy.
            if (!chain.request().url().toString().contains("token") || getAct(context) == null
                    || response.code() != TOKEN_ERROR_CODE) {
                return response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), response.body().bytes()))
                        .build();
            }
            Timber.d("Url: " + chain.request().url().toString());
            Timber.d(chain.request().url().encodedPathSegments().toString());
            Timber.d(chain.request().url().pathSegments().toString());
            Timber.d("Headers: " + chain.request().headers().toString());
            Timber.d("query: " + chain.request().url().query());
            Timber.d("encodedQuery: " + chain.request().url().encodedQuery());
            // i counts attempts and c counts IOExceptions; a non-200 reply without an exception
            // just moves to the next attempt, so up to five auth calls are made.
            for (int i = 0, c = 0; i < 5; i++) {
                // Starts from the original request's builder, so its method and headers carry over
                // and only the URL changes to the auth URL.
                Request token = chain.request().newBuilder().url(createAuthRequestUrl(apiHeader.getUrl(), apiHeader.getUuid(), apiHeader.getToken())).build();
                try {
                    Response httpResp = chain.proceed(token);
                    Timber.d("Code: " + httpResp.code());
                    String string = httpResp.body().string();
                    Timber.d("Id: " + i + " Auth response received");
                    if (httpResp.code() == 200) {
                        JSONObject jsonObject = new JSONObject(string);
                        String newToken = jsonObject.getString("token");
                        Timber.d("Token updated");
                        apiHeader.setToken(newToken);
                        String query = "";
                        // Finds the first query pair holding "token", e.g. "a=1&token=old" splits
                        // into ["a=1","token=old"], so "token=old" is swapped for "token=" plus
                        // the new value.
                        String[] split = chain.request().url().query().split("&");
                        Timber.d("Queries: " + Arrays.toString(split));
                        for (int j = 0; j < split.length; j++) {
                            if (split[j].contains("token")) {
                                query = split[j];
                                break;
                            }
                        }
                        // Repeat the original request with the refreshed token
                        Request originalRequest = chain.request();
                        String url = originalRequest.url().toString().replace(query, "token=" + apiHeader.getToken());
                        Response origResponse = chain.proceed(originalRequest.newBuilder().method(originalRequest.method(), originalRequest.body()).url(url).build());
                        // The 204 response is closed because the replayed response replaces it.
                        response.close();
                        return origResponse.newBuilder()
                                .body(ResponseBody.create(origResponse.body().contentType(), origResponse.body().bytes()))
                                .build();
                    }
                } catch (IOException e) {
                    Timber.e(e);
                    if (++c == 5) {
                        // If all five attempts threw, a 404 "Connection error!" response is built
                        // and returned instead of throwing.
                        ResponseBody body = ResponseBody.create(MediaType.parse("error"), "IO error");
                        return new Response.Builder()
                                .code(404) // status code
                                .body(body)
                                .request(chain.request())
                                .protocol(Protocol.HTTP_2)
                                .message("Connection error!")
                                .build();
                    }
                }
            }

            // The dialog must be built on the main thread, while intercept runs on the calling
            // network thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    isDialog = true;
                    // Uses the login screen layout as the dialog body; below, the remember-me box
                    // is hidden, the domain is shown read-only and the login comes from apiHeader.
                    AlertDialog dialog = new AlertDialog.Builder(getAct(context))
                            .setView(R.layout.activity_login)
                            .setTitle(R.string.error_title)
                            .setMessage(R.string.error_token_inspired)
                            .setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .setOnDismissListener(dialog12 -> isPause.set(false))
                            .create();
                    // show() comes first because the lookups below need the dialog's content,
                    // which is set up when it is shown.
                    dialog.show();

                    dialog.findViewById(R.id.cbRememberMe).setVisibility(View.GONE);
                    TextView url = dialog.findViewById(R.id.actvDomain);
                    url.setText(apiHeader.getUrl());
                    url.setEnabled(false);
                    EditText login = dialog.findViewById(R.id.actvLogin);
                    login.setText(apiHeader.getLogin());
                    final Button signIn = dialog.findViewById(R.id.bSignIn);
                    signIn.setEnabled(true);
                    signIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Timber.d("parent0: " + ((View) v.getParent()).findViewById(R.id.actvLogin));
                            Timber.d("parent1: " + ((View) v.getParent().getParent()).findViewById(R.id.actvLogin));
                            Timber.d("parent3: " + ((View) v.getParent().getParent().getParent()).findViewById(R.id.actvLogin));
                            // Both fields are looked up under the button's direct parent, so the
                            // layout must keep them as siblings of the button.
                            EditText etLogin = ((View) v.getParent()).findViewById(R.id.actvLogin);
                            EditText etPassword = ((View) v.getParent()).findViewById(R.id.etPassword);
                            if (TextUtils.isEmpty(etLogin.getText())) {
                                Toast.makeText(getAct(context), "Please fill Username fields!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(etPassword.getText())) {
                                Toast.makeText(getAct(context), "Please fill Password fields!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            TokenErrorInterceptor.DataClass dt = new DataClass();
                            dt.username = etLogin.getText().toString();
                            dt.password = etPassword.getText().toString();
                            dt.chain = chain;
                            // Signs in with the typed credentials; the password goes in the form body
                            String createSigninRequestUrl = HttpUrl.get(Const.API.www + apiHeader.getUrl() + "/api/user/signin").newBuilder()
                                    .addQueryParameter("domain", apiHeader.getUrl())
                                    .addQueryParameter("login", dt.username)
                                    .addQueryParameter("uuid", apiHeader.getUuid())
                                    .addQueryParameter("application", Const.APPLICATION)
                                    .addQueryParameter("version", PhoneUtils.getAllPhoneParameters())
                                    .build().toString();
                            Timber.d("Url: " + createSigninRequestUrl);
                            dt.url = createSigninRequestUrl;
                            // The message is handled by MyHandler, which reads only obj and
                            // ignores the what value 1.
                            Message msg = myHandler.obtainMessage(1, dt);
                            myHandler.sendMessage(msg);
                        }
                    });
                }
            });

            Timber.d("onPause");
            time = System.currentTimeMillis();
            isPause.set(true);
            // Block until the dialog is dismissed or 30 seconds have passed
            while (isPause.get()) {
                try {
                    Timber.d("****************");
                    Thread.sleep(1000);
                    // Checked once per one-second sleep, so the wait ends roughly 30 to 31 seconds
                    // after it began if the dialog stays open.
                    if ((System.currentTimeMillis() - time) > 30000) {
                        isPause.set(false);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag and leaves the wait early.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            Timber.d("onResume");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }

        // Reached after the dialog wait or an exception; the original 204 response is returned, so
        // a token saved from the dialog is used only by later requests.
        return response.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), response.body().bytes()))
                .build();
    }

    /**
     * Reads android.app.ActivityThread's internal activity map by reflection and returns the first
     * record not marked paused, or null; any missing class, method or field surfaces as one of the
     * declared exceptions.
     */
    public static Activity getActivity() throws ClassNotFoundException, NoSuchMethodException,
            InvocationTargetException, IllegalAccessException, NoSuchFieldException {

        Class activityThreadClass = Class.forName("android.app.ActivityThread");
        Object activityThread = activityThreadClass.getMethod("currentActivityThread")
                .invoke(null);
        Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);

        ArrayMap activities = (ArrayMap) activitiesField.get(activityThread);

        // Return the first activity record that is not paused
        for (Object activityRecord : activities.values()) {
            Class activityRecordClass = activityRecord.getClass();
            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            if (!pausedField.getBoolean(activityRecord)) {
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                return (Activity) activityField.get(activityRecord);
            }
        }

        return null;
    }


    /**
     * Plain concatenation, in the order base, domain, auth path, uuid key, uuid, token key, token;
     * the values are not URL-encoded.
     */
    public static String createAuthRequestUrl(String domain, String uuid, String token) {
        return Const.API.www + domain + Const.API.auth + Const.API.uuid + uuid + Const.API.token + token;

    }

    /**
     * Gets a DataClass from the sign-in button and sends the credentials as a POST through the
     * chain saved from the original intercept call.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Timber.d("handleMessage: " + msg);
            DataClass dt = (DataClass) msg.obj;
            // The password goes in the form body; login, uuid and the other values are already in
            // dt.url's query.
            Request token = dt.chain.request().newBuilder().url(dt.url)
                    .post(new FormBody.Builder().add("password", dt.password).build()).build();
            // The network call runs on a new thread so it stays off the handler's looper thread;
            // on a parse or IO failure the token is left unchanged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String body = dt.chain.proceed(token).body().string();
                        Timber.d("response length: " + body.length());
                        apiHeader.setToken(new JSONObject(body).getString("token"));
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }


    /**
     * Assumes the application context is an LVS; the result can be null, which the intercept check
     * treats as "no refresh".
     */
    private BaseActivity getAct(Context context) {
        return ((LVS) context.getApplicationContext()).getActivity();
    }

    private void viewActivity() {


    }

    /**
     * Carries the credentials, sign-in URL and chain from the click listener to MyHandler.
     */
    class DataClass {
        public Chain chain;
        public String username, password, url;
    }


}
