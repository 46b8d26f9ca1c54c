package com.brivofen.kuka.data.source.http;

import com.brivofen.kuka.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The base URL is the app's one server address: system property
 * "kuka.base.url", or setBaseUrl (tests and the start command), else this machine on port 8080.
 */
public class RetrofitClient {
    /**
     * Read once when the class loads, so later property changes need setBaseUrl. A base URL that
     * has a path must end in /.
     */
    private static String baseUrl = System.getProperty("kuka.base.url", "http://127.0.0.1:8080/");
    /**
     * Every access to this map holds the class lock.
     */
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Services built before this call keep the old address, so the cache is dropped with it.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        services.clear();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T create(Class<T> service) {
        Object created = services.get(service);
        if (created == null) {
            // Each service gets its own OkHttpClient. The interceptor reads SpUtil on every
            // request, not once when the client is built.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SpUtil.readString("token", ""))
                            .build()))
                    .build();
            created = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(service);
            services.put(service, created);
        }
        // The cast holds because each entry was created from its own key class.
        return (T) created;
    }
}
