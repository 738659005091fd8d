/*
 * Backs an ad banner built from an AdInfo. loadAd stores the ad, starts an asynchronous Glide load
 * of its image into imageTarget, which publishes the drawable through imageDrawable, and keeps the
 * skip URL, title and context. The open command then launches that URL with WebLauncher from the
 * stored context, so loadAd must come before any click.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.AdInfo;

import aona.architecture.commen.ipin.web.WebLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quametra.analytics.EventTracker;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CommonViewModel extends BaseViewModel {
    public ObservableField<Drawable> imageDrawable=new ObservableField<>();
    public ObservableField<String> url=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<AdInfo> adInfo=new ObservableField<>();
    public BindingCommand openCommand;
    public BindingCommand noopCommand;
    Context adContext;

    public CommonViewModel(Application application) {
        super(application);
        openCommand=new BindingCommand<>(this::openAd);
        // noopCommand runs createEmptyBundle, which builds a Bundle and keeps no reference to it.
        noopCommand=new BindingCommand<>(CommonViewModel::createEmptyBundle);
    }

    SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            imageDrawable.set(resource);
        }
    };

    private void openAd(){
        // The page opens before the id check, so an ad with id 0 still opens but is not tracked.
        WebLauncher.start(adContext,url.get(),"",false);

        if(adInfo.get().getId()==0)return;
        // Records the click with the ad id as a string under "ad_id", tagged with the current
        // page.
        HashMap akv=new HashMap<>();
        akv.put("ad_id",""+adInfo.get().getId());
        EventTracker.track("WMZY-APP-10120",akv,"click",EventTracker.currentPage);
    }

    private static void createEmptyBundle(){
        new Bundle();
    }

    public void loadAd(Context context,AdInfo adInfo){
        this.adInfo.set(adInfo);
        // The image request starts here and the drawable arrives later through imageTarget, after
        // url and title have been set.
        Glide.with(context).load(adInfo.getImg_url()).into(imageTarget);
        url.set(adInfo.getSkip_url());
        title.set(adInfo.getTitle());
        adContext=context;
    }

}
