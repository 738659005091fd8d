package com.lorvavan.lib_common.glide;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.c_2;
import com.bumptech.glide.load.b.g;
import com.lorvavan.lib_common.retrofit.RetrofitClient;

import java.io.InputStream;

/**
 * 使用okhttp作为 Glide 框架的 网络请求
 */
public class CommonGlideModule extends com.bumptech.glide.b.a_2 {

    @Override
    public void a(Context context, c_2 glide, Registry registry) {
        // Keeps the parent's registrations before adding the loader below.
        super.a(context, glide, registry);
        // Streams matching models through the okhttp3 integration, built on the client from
        // RetrofitClient.
        registry.b(g.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.c.a_2(RetrofitClient.getInstance().getClient()));

    }
}
