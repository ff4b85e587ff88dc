/*
 * Builds the HTTP stack for the server API: the constructor stores the injected token interceptor
 * and assembles an OkHttp client with logging, token and error interceptors. initBaseUrl must then
 * run, because it creates the Retrofit instance and the NetworkApi proxy bound to that client.
 * Until it does, getApi and getUrl return null.
 */
package com.solriro.lvs.data.network;

import com.solriro.lvs.BuildConfig;
import com.solriro.lvs.Const;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.util.network.CustomErrorInterceptor;
import com.solriro.lvs.util.network.SmallTokenInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class NetworkClient {

    private Retrofit retrofit;
    private HttpLoggingInterceptor logging;
    private OkHttpClient httpClient;
    private Interceptor tokenErrorInterceptor;
    private String url;
    private NetworkApi apiHelper;

    @Inject
    public NetworkClient(SmallTokenInterceptor interceptor) {
        tokenErrorInterceptor = interceptor;
        // init needs tokenErrorInterceptor to be set first, because the builder adds it to the
        // client.
        init();
    }

    private void init() {
        logging = new HttpLoggingInterceptor();
        // Request URLs carry tokens and passwords, so they are logged in debug builds only
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Interceptors run in the order they are added: logging, then the token interceptor, then
        // the error interceptor; connect and read timeouts are both 30 seconds.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(tokenErrorInterceptor)
                .addInterceptor(new CustomErrorInterceptor())
                .build();
    }

    public void initBaseUrl(String baseUrl) throws Exception {
        url = Const.API.www + baseUrl;

        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        apiHelper = retrofit.create(NetworkApi.class);
    }

    public NetworkApi getApi() {
        return apiHelper;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The vehicle's photo: with base URL U and vehicle id 42 this gives U/image/42_w200_h200.
     */
    public String getVehicleImageUrl(Vehicle vehicle) {
        return url + "/image/" + vehicle.getVehicleId() + "_w200_h200";
    }

    public enum Status {
        STATUS_LIVE,
        STATUS_PAUSED,
        STATUS_FINISHED
    }

}
