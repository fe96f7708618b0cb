/*
 * Holds one process-wide OkHttp client and Retrofit ApiService, both set by init from an
 * HttpConfig. The getters return null until init has run, and a second init replaces both. The
 * client gets the config's timeout for connect, read and write and each of its network
 * interceptors. Retrofit is then built on that same client with Gson conversion and RxJava 3
 * adapters.
 */
package app.base.http;

import app.lib.net.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the OkHttp client and the Retrofit ApiService once, from MyApplication.
 */
public class HttpManager {
    private static OkHttpClient client;
    private static ApiService apiService;

    public static void init(HttpConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getTimeoutSeconds(), TimeUnit.SECONDS)
                .readTimeout(config.getTimeoutSeconds(), TimeUnit.SECONDS)
                .writeTimeout(config.getTimeoutSeconds(), TimeUnit.SECONDS);
        // OkHttp runs network interceptors in the order they are added, so the config list order
        // becomes the chain order.
        for (Interceptor interceptor : config.getNetworkInterceptors()) {
            builder.addNetworkInterceptor(interceptor);
        }
        client = builder.build();
        // Synchronous calls: IoMainTransformer decides the thread they run on.
        apiService = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
                .create(ApiService.class);
    }

    public static ApiService getApiService() {
        return apiService;
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
