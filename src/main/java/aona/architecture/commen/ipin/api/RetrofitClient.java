package aona.architecture.commen.ipin.api;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.ApiConfig;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.z;

import retrofit2.adapter.rxjava2.g;
import retrofit2.r;

public class RetrofitClient {

    /**
     * Only ApiService is mapped, so create returns null for any other interface.
     */
    private HashMap<Class, r> serviceMap;
    private r retrofit;

    public RetrofitClient() {
        serviceMap = new HashMap<>();
        HttpLoggingInterceptor logining = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Messages are URL-decoded for readability. If decoding throws, the raw message is
                // logged instead.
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
        logining.setLevel(HttpLoggingInterceptor.Level.BASIC);
        z okHttpClient = new z.a_2().a(true)
                .a(15, TimeUnit.SECONDS)
                .b(45, TimeUnit.SECONDS)
                .c(55, TimeUnit.SECONDS)
                .a(logining).E();
        retrofit = new r.a_2()
                .a(ApiConfig.HOST + "/")
                .a(okHttpClient)
                .a(retrofit2.a.a.a_2.a())
                .a(g.a()).a();
        serviceMap.put(ApiService.class, retrofit);
    }

    public <T> T create(Class<T> cls) {
        r retrofit = serviceMap.get(cls);
        return retrofit == null ? null : retrofit.a(cls);
    }

}
