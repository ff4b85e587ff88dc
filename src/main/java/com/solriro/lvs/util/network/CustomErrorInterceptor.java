/*
 * Turns HTTP 200 responses whose body holds an API error object into an AppHttpException. The
 * whole body is read into memory first, and the text is checked for both error_code and
 * error_message. A match is parsed with Gson and thrown. Otherwise the response is returned with a
 * new body built from the same bytes.
 */
package com.solriro.lvs.util.network;

import com.solriro.lvs.data.network.model.ErrorResponse;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CustomErrorInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response originalResponse = chain.proceed(request);
        ResponseBody body = originalResponse.body();
        byte[] bodyBytes = body.bytes();

        if (originalResponse.code() == 200) {
            if (body != null) {
                String bodyString = new String(bodyBytes);

                // A successful response may still carry an API error payload
                if (bodyString.contains("error_code") && bodyString.contains("error_message")) {
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = gson.fromJson(bodyString, ErrorResponse.class);
                    // The original response is closed before throwing so its connection is
                    // released.
                    originalResponse.close();
                    throw new AppHttpException(errorResponse.getErrorMessage(), errorResponse.getErrorCode());
                }
            }
        }
        // The body was consumed above, so it is rebuilt from the read bytes
        return originalResponse.newBuilder().body(okhttp3.ResponseBody.create(body.contentType(), bodyBytes)).build();

    }
}
