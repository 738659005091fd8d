package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.c_2;
import com.bumptech.glide.request.a.g;
import com.bumptech.glide.request.b.d;
import com.veltenor.ai.R;
import com.quametra.tracking.EventTracker;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b;

/**
 * Banner ad item. An id of 0 means no real ad: it shows the default banner and clicks are not
 * tracked.
 */
public class Ad2ViewModel extends BaseViewModel {
    public ObservableField<Drawable> imageDrawable=new ObservableField<>();
    public ObservableField<String> url=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public b clickCommand;
    Context adContext;
    int adId;

    public Ad2ViewModel(Application application) {
        super(application);
        clickCommand=new b<>(this::openAdPage);
    }

    /**
     * The context is kept for the click handler, so loadAd must run before any click.
     */
    public void loadAd(Context aContext, int anAdId, String imgUrl, String jumpUrl, String aTitle){
        url.set(jumpUrl);
        adId=anAdId;
        title.set(aTitle);
        adContext=aContext;
        if(anAdId!=0){
            c_2.b(aContext).a(imgUrl).a(imageTarget);
        }else {
            c_2.b(aContext).j().a(R.drawable.app_banner_default).a(imageTarget);
        }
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

    private void openAdPage(){
        Bundle bundle = new Bundle();
        // With no jump URL a click does nothing and nothing is tracked.
        if(url.get()==null||url.get().isEmpty())return;
        // Only ads with a real id are reported.
        if(adId!=0){
            HashMap<String,String> akv=new HashMap<>();
            akv.put("ad_id",adId+"");
            EventTracker.track("WMZY-APP-10239",akv,"click",EventTracker.defaultSource);
        }

        Intent intent = new Intent(adContext, WebActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("key_url", url.get());
        intent.putExtra("key_title", title.get());
        adContext.startActivity(intent);
    }
}
