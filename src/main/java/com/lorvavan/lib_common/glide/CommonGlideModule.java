/*
 * Makes Glide fetch GlideUrl images through OkHttp, using the client returned by
 * RetrofitClient.getInstance().getClient().
 */
package com.lorvavan.lib_common.glide;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.lorvavan.lib_common.retrofit.RetrofitClient;

import java.io.InputStream;

/**
 * 使用okhttp作为 Glide 框架的 网络请求
 */
public class CommonGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // Using replace rather than append drops Glide's default GlideUrl-to-InputStream loaders,
        // so this OkHttp factory serves every such URL load.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(RetrofitClient.getInstance().getClient()));

    }
}
