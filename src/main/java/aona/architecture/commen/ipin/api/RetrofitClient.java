/*
 * Holds one preconfigured Retrofit instance and hands out service implementations from it. The
 * constructor builds an OkHttp client with connection retry, fixed timeouts and a logging
 * interceptor. It points Retrofit at ApiConfig.HOST with Gson conversion and RxJava 2 call
 * adapters, and registers that instance under ApiService; create then looks the requested
 * interface up in this map.
 */
package aona.architecture.commen.ipin.api;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.ApiConfig;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Maps a service interface to the Retrofit instance that builds it; for an interface that is
     * not in the map, create returns null.
     */
    private HashMap<Class, Retrofit> serviceMap;
    private Retrofit retrofit;

    public RetrofitClient() {
        serviceMap = new HashMap<>();
        HttpLoggingInterceptor logining = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Log lines are URL-decoded for readability; a line that cannot be decoded, e.g.
                // one with a stray percent sign, is logged raw instead.
                try {
                    Logger.error("OKHttp-----", URLDecoder.decode(message, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Logger.error("OKHttp Exception-----", message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("OKHttp Exception-----", message);
                }
            }
        });
        // BASIC prints only the request and response lines, so headers such as Authorization and
        // message bodies are not logged.
        logining.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS)
                .addInterceptor(logining).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.HOST + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        serviceMap.put(ApiService.class, retrofit);
    }

    public <T> T create(Class<T> cls) {
        Retrofit retrofit = serviceMap.get(cls);
        return retrofit == null ? null : retrofit.create(cls);
    }

}
