/*
 * Binds one grid cell for a high-salary major. bindMajor keeps the hosting TabHomeFragment and the
 * HeighSalaryMajorList, shows the major and category names, and reduces salary_factor to a rounded
 * level. A click runs openMajorDetail, which for a logged-in user logs the click and opens the
 * major's detail page in WebActivity through the fragment; otherwise it opens the login screen.
 * bindMajor must run first, since the click uses both stored references.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.HeighSalaryMajorList;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.fragment.TabHomeFragment;
import com.quametra.module_login.LoginActivity;
import com.quametra.analytics.EventTracker;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GrideSchoolHeighViewModel extends BaseViewModel {
    TabHomeFragment homeFragment;
    public HeighSalaryMajorList majorInfo;

    public ObservableField<String> categoryName=new ObservableField<>();

    public ObservableField<String> majorName=new ObservableField<>();
    public ObservableField<String> salaryLevel=new ObservableField<>();
    public BindingCommand openCommand;

    public GrideSchoolHeighViewModel(Application application) {
        super(application);
        openCommand=new BindingCommand<>(this::openMajorDetail);
    }

    public void bindMajor(TabHomeFragment aFragment,HeighSalaryMajorList major){
        homeFragment=aFragment;
        majorInfo=major;
        majorName.set(major.getMajorBasicInfo().getMajor_name());
        categoryName.set(major.getMajorBasicInfo().getMajor_category_name());
        // salary_factor arrives as a string; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        int salaryFactor= Integer.valueOf(major.getSalary_factor());
        // Divides by 100 and adds one only when the remainder exceeds 50: 1251 gives 13, 1250
        // gives 12, and 1299 gives 13.
        salaryFactor=salaryFactor/100+(salaryFactor%100>50?1:0);
        salaryLevel.set(salaryFactor+"");
    }

    private void openMajorDetail(){
        if(UserDataManager.getInstance().isLogin()){
            HashMap<String,String> akv=new HashMap<>();
            akv.put("major_id",majorInfo.getMajorBasicInfo().getMajor_id());
            EventTracker.track("WMZY-APP-10274",akv,"click",EventTracker.currentPage);
            Intent intent=new Intent(homeFragment.getContext(), WebActivity.class);
            // The detail URL carries the major id and a fixed tab=2 parameter.
            intent.putExtra("key_url", ApiConstants.BASE_URL+"/major/detail?major_id="+majorInfo.getMajorBasicInfo().getMajor_id()+"&tab=2");
            intent.setAction(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            //隐藏转发按钮
            bundle.putBoolean("hidden_share_btn", true);
            intent.putExtra("bundle", bundle);
            homeFragment.startActivity(intent);
        }else {
            // When not logged in, no tracking event is sent and no detail page opens.
            LoginActivity.start(homeFragment.getContext(),homeFragment.getActivity(), ApiConstants.isWmzy);
        }

    }
}
