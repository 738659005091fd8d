/*
 * Binds one school card in a grid. bindSchool stores the context and NewSchoolList, picks a tag
 * drawable from the chongWenBao code, and fills the enroll code, name and location, while Glide
 * loads the logo asynchronously into logoTarget, which publishes it through logoDrawable. A click
 * runs openSchoolDetail, which logs the school id and opens the school detail URL in WebActivity
 * from the stored context, so bindSchool must run before any click.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.NceeTypeConfig;
import anno.httpconnection.httpslib.enity.NewSchoolList;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;

import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GrideSchoolViewModel extends BaseViewModel {
    /**
     * Set by bindSchool and used later by the click handler to build and start the Intent.
     */
    Context context;

    /**
     * Kept after binding because the click reads sch_id from it for both the tracking event and
     * the URL.
     */
    public NewSchoolList schoolInfo;
    public ObservableField<String> location=new ObservableField<>();
    public ObservableField<Drawable> logoDrawable=new ObservableField<>();
    public ObservableField<String> schoolName=new ObservableField<>();
    public ObservableField<String> enrollCode=new ObservableField<>();
    public ObservableField<Drawable> tagDrawable=new ObservableField<>();

    public BindingCommand openCommand;
    SimpleTarget<Drawable> logoTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            logoDrawable.set(resource);
        }
    };

    public GrideSchoolViewModel(Application application) {
        super(application);
        openCommand=new BindingCommand<>(this::openSchoolDetail);
    }

    public void bindSchool(Context context, int chongWenBao,NewSchoolList schoolInfo) {
        this.context=context;
        this.schoolInfo=schoolInfo;

        // The config is read fresh from UserDataManager on every bind and its type is logged.
        NceeTypeConfig nceeTypeConfig = UserDataManager.getNceeTypeConfig();
        AppLogger.d(VolleyLog.TAG, "getMessage: nceeTypeConfig.getNcee_type" + nceeTypeConfig.getNcee_type());

        // For ncee type 3 the tag is left untouched, so it keeps whatever an earlier bind set, or
        // null on a fresh instance.
        if (nceeTypeConfig.getNcee_type() !=3 ) {
            // 1 selects school_bao_tag, 2 school_wen_tag and 3 school_chong_tag; any other code
            // clears the tag to null.
            switch (chongWenBao) {
                case 1:
                    tagDrawable.set(context.getDrawable(R.drawable.school_bao_tag));
                    break;
                case 2:
                    tagDrawable.set(context.getDrawable(R.drawable.school_wen_tag));
                    break;
                case 3:
                    tagDrawable.set(context.getDrawable(R.drawable.school_chong_tag));
                    break;
                default:
                    tagDrawable.set(null);
                    break;
            }
        }

        // The fixed label and the code description are joined by a single space.
        enrollCode.set("招生代码 "+schoolInfo.getEu_code_desc());
        // The logo arrives asynchronously, so logoDrawable updates after the text fields below are
        // already set.
        Glide.with(context).load(schoolInfo.getSch_logo()).into(logoTarget);
        schoolName.set(schoolInfo.getEu_name_desc());
        location.set(schoolInfo.getLocation_desc());
    }

    private void openSchoolDetail() {
        HashMap<String,String> akv=new HashMap<>();
        akv.put("school_id",schoolInfo.getSch_id());
        // The tracking event is sent before the activity starts, with the school id under
        // "school_id".
        EventTracker.track("WMZY-APP-10278",akv,"click",EventTracker.currentPage);
        Intent intent=new Intent(context, WebActivity.class);
        // sch_id is appended as the only query parameter of schoolDetailUrl.
        intent.putExtra("key_url", AppUrls.schoolDetailUrl+"?sch_id="+schoolInfo.getSch_id());
        intent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        //隐藏转发按钮
        bundle.putBoolean("hidden_share_btn", true);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
