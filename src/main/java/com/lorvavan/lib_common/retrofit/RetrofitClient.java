package com.lorvavan.lib_common.retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

/**
 * The app's one Retrofit/OkHttp client (JSON through fastjson, calls as RxJava 2 Observables). Set it up with baseUrl, setDebug and addInterceptor, then
 * build(); each build replaces the client and starts the next setup from scratch.
 */
public class RetrofitClient {
    private static RetrofitClient instance;

    private String baseUrl;
    private boolean debug;
    private final List<Interceptor> interceptors = new ArrayList<>();

    private OkHttpClient client;
    private Retrofit retrofit;

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * A missing trailing "/" is added, as Retrofit needs one.
     */
    public RetrofitClient baseUrl(String url) {
        this.baseUrl = url.endsWith("/") ? url : url + "/";
        return this;
    }

    /**
     * Logs request and response bodies when on.
     */
    public RetrofitClient setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RetrofitClient addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public synchronized RetrofitClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (debug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        interceptors.clear();
        debug = false;
        return this;
    }

    public boolean isBuilt() {
        return retrofit != null;
    }

    /**
     * The OkHttp client of the last build (null before the first).
     */
    public OkHttpClient getClient() {
        return client;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
