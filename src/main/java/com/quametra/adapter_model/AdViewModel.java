package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.request.a.g;
import com.bumptech.glide.request.b.d;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b;

/**
 * Ad item holding an image, a target URL and a title for a web page.
 */
public class AdViewModel extends BaseViewModel {
    public ObservableField<Drawable> imageDrawable=new ObservableField<>();
    public ObservableField<String> url=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public b openCommand;
    public b emptyCommand;
    Context adContext;

    public AdViewModel(Application application) {
        super(application);
        openCommand=new b<>(this::openWebPage);
        emptyCommand=new b<>(AdViewModel::createEmptyBundle);
    }

    /**
     * Receives the loaded drawable and publishes it through imageDrawable.
     */
    g<Drawable> imageTarget=new g<Drawable>() {
        @Override
        public void a(Drawable resource, d<? super Drawable> transition) {
            imageDrawable.set(resource);
        }
    };

    /**
     * A null or empty URL makes the click a no-op. Otherwise the URL and title are passed to
     * WebActivity.
     */
    private void openWebPage(){
        if(url.get()==null||url.get().isEmpty())return;
        Bundle bundle = new Bundle();
        Intent intent = new Intent(adContext, WebActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("key_url", url.get());
        intent.putExtra("key_title", title.get());
        adContext.startActivity(intent);
    }

    private static void createEmptyBundle(){
        new Bundle();
    }
}
