/*
 * Backs a clickable web-link banner. imageTarget receives a loaded drawable and publishes it
 * through imageDrawable, and openCommand opens the current url in WebActivity with title as the
 * page title. The url, title and adContext fields are filled from outside the class, and adContext
 * must be non-null before openCommand fires.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdViewModel extends BaseViewModel {
    public ObservableField<Drawable> imageDrawable=new ObservableField<>();
    public ObservableField<String> url=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public BindingCommand openCommand;
    public BindingCommand emptyCommand;
    Context adContext;

    public AdViewModel(Application application) {
        super(application);
        openCommand=new BindingCommand<>(this::openWebPage);
        // emptyCommand runs createEmptyBundle, which builds a Bundle and keeps no reference to it.
        emptyCommand=new BindingCommand<>(AdViewModel::createEmptyBundle);
    }

    SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            imageDrawable.set(resource);
        }
    };

    private void openWebPage(){
        // A null or empty url returns before any Intent is built.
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
