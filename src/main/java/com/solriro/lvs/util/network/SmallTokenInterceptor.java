/*
 * Retries a token-bearing request once after refreshing the token when the server answers with
 * code 204. The refresh call goes to an auth URL built from the URL, uuid and token held in
 * ApiHeader. A 200 reply's JSON token field is stored back in ApiHeader and written into the
 * original URL. Responses that do not qualify, or whose refresh fails, are passed on with their
 * body re-wrapped from the read bytes.
 */
package com.solriro.lvs.util.network;

import android.content.Context;

import com.solriro.lvs.Const;
import com.solriro.lvs.app.LVS;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.ui.base.BaseActivity;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Singleton
public class SmallTokenInterceptor implements Interceptor {

    private static final int TOKEN_ERROR_CODE = 204;

    @Inject
    protected Context context;

    @Inject
    protected ApiHeader apiHeader;

    @Inject
    public SmallTokenInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // All three must hold: the URL text contains token, the application has a current
        // activity, and the status is 204.
        if (chain.request().url().toString().contains("token")
                && getAct(context) != null && response.code() == TOKEN_ERROR_CODE) {
            // Refresh the token, then repeat the request with the new one
            Request tokenReq = chain.request().newBuilder()
                    .url(createAuthRequestUrl(apiHeader.getUrl(),
                            apiHeader.getUuid(),
                            apiHeader.getToken()))
                    .build();
            // Goes through the same chain, so the refresh request also passes through the
            // interceptors after this one.
            Response tokenResponse = chain.proceed(tokenReq);
            if (tokenResponse.code() == 200) {
                String tokenResponseBody = tokenResponse.body().string();
                JSONObject object = null;
                String token = null;
                try {
                    object = new JSONObject(tokenResponseBody);
                    token = object.getString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A parse failure or a missing token field leaves token null, so the original
                // response falls through unchanged.
                if (object != null && token != null) {
                    Timber.d("Token refreshed");

                    apiHeader.setToken(token);

                    String oldQueryString = chain.request().url().query();
                    String[] split = oldQueryString.split("&");
                    Timber.d("Queries: " + split.length);
                    String oldQueryToken = "";
                    // Only the first query part containing token is taken; for example,
                    // a=1&token=abc gives token=abc, which the next step replaces with token=xyz.
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("token")) {
                            oldQueryToken = split[i];
                            break;
                        }
                    }
                    String oldUrl = chain.request().url().toString();
                    String url = oldUrl.replace(oldQueryToken, "token=" + apiHeader.getToken());
                    Timber.d("Retrying request with refreshed token");

                    Request request = chain.request().newBuilder()
                            .method(chain.request().method(), chain.request().body())
                            .url(url)
                            .build();
                    // The first response is closed before the retry so its connection can be
                    // reused.
                    response.close();
                    return chain.proceed(request);
                }
            }
            tokenResponse.close();
        }
        return getResponse(response, body);
    }

    /**
     * Reads the whole body into memory and returns a copy of the response carrying those bytes
     * with the original content type.
     */
    private Response getResponse(Response response, ResponseBody body) throws IOException {
        return response.newBuilder().body(ResponseBody.create(body.contentType(),
                response.body().bytes())).build();
    }

    private BaseActivity getAct(Context context) {
        return ((LVS) context.getApplicationContext()).getActivity();
    }

    public static String createAuthRequestUrl(String url, String uuid, String token) {
        return Const.API.www + url + Const.API.auth + Const.API.uuid + uuid + Const.API.token + token;
    }
}
