package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.AdInfo;

import aona.architecture.commen.ipin.web.WebPageLauncher;

import com.bumptech.glide.c_2;
import com.bumptech.glide.request.a.g;
import com.bumptech.glide.request.b.d;
import com.quametra.tracking.EventTracker;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b;

/**
 * Ad item built from an AdInfo. The page opens whatever the id, but an id of 0 is not tracked.
 */
public class CommonViewModel extends BaseViewModel {
    public ObservableField<Drawable> imageDrawable=new ObservableField<>();
    public ObservableField<String> url=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<AdInfo> adInfo=new ObservableField<>();
    public b openCommand;
    public b noopCommand;
    Context adContext;

    public CommonViewModel(Application application) {
        super(application);
        openCommand=new b<>(this::openAd);
        noopCommand=new b<>(CommonViewModel::createEmptyBundle);
    }

    g<Drawable> imageTarget=new g<Drawable>() {
        @Override
        public void a(Drawable resource, d<? super Drawable> transition) {
            imageDrawable.set(resource);
        }
    };

    /**
     * Needs loadAd first: adContext and adInfo are only set there.
     */
    private void openAd(){
        WebPageLauncher.launch(adContext,url.get(),"",false);

        // The page has already opened, so an id of 0 skips only the tracking event.
        if(adInfo.get().getId()==0)return;
        HashMap akv=new HashMap<>();
        akv.put("ad_id",""+adInfo.get().getId());
        EventTracker.track("WMZY-APP-10120",akv,"click",EventTracker.defaultSource);
    }

    private static void createEmptyBundle(){
        new Bundle();
    }

    /**
     * The image request starts before url and adContext are set. Clicks read them only later.
     */
    public void loadAd(Context context,AdInfo adInfo){
        this.adInfo.set(adInfo);
        c_2.b(context).a(adInfo.getImg_url()).a(imageTarget);
        url.set(adInfo.getSkip_url());
        title.set(adInfo.getTitle());
        adContext=context;
    }

}
