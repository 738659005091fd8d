/*
 * Drives one ad banner. loadAd stores the jump URL, title, ad id and context, then has Glide load
 * the image asynchronously into imageTarget, which publishes it through imageDrawable. The click
 * command runs openAdPage, which logs a click event for non-zero ids and opens the URL in
 * WebActivity from the stored context. loadAd must therefore run before any click.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class Ad2ViewModel extends BaseViewModel {
    public ObservableField<Drawable> imageDrawable=new ObservableField<>();
    public ObservableField<String> url=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public BindingCommand clickCommand;
    Context adContext;
    /**
     * Zero marks the placeholder banner: it selects the default image and skips click tracking.
     */
    int adId;

    public Ad2ViewModel(Application application) {
        super(application);
        clickCommand=new BindingCommand<>(this::openAdPage);
    }

    public void loadAd(Context aContext, int anAdId, String imgUrl, String jumpUrl, String aTitle){
        url.set(jumpUrl);
        adId=anAdId;
        title.set(aTitle);
        adContext=aContext;
        // A real ad loads its remote image; id 0 shows the bundled default banner and ignores
        // imgUrl.
        if(anAdId!=0){
            Glide.with(aContext).load(imgUrl).into(imageTarget);
        }else {
            Glide.with(aContext).asDrawable().load(R.drawable.app_banner_default).into(imageTarget);
        }
    }

    SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            imageDrawable.set(resource);
        }
    };

    private void openAdPage(){
        Bundle bundle = new Bundle();
        // A null or empty URL makes the click do nothing, not even tracking.
        if(url.get()==null||url.get().isEmpty())return;
        if(adId!=0){
            HashMap<String,String> akv=new HashMap<>();
            akv.put("ad_id",adId+"");
            EventTracker.track("WMZY-APP-10239",akv,"click",EventTracker.currentPage);
        }

        Intent intent = new Intent(adContext, WebActivity.class);
        // The bundle is passed empty under "bundle", alongside the URL and title extras.
        intent.putExtra("bundle", bundle);
        intent.putExtra("key_url", url.get());
        intent.putExtra("key_title", title.get());
        adContext.startActivity(intent);
    }
}
