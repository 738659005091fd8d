/*
 * Opens a school list filter page. start() passes the filter options and the current filter as
 * JSON strings, and initData parses them back and puts a SchoolListFilterFragment into ll_contain.
 * When the fragment reports a confirmed filter, the activity posts it on EventBus as a
 * JSNewMessage with message sch_filter and the filter as JSON text, then finishes.
 */
package com.quametra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.widgets.ActivityWidgetHelper;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.databinding.ActivitySchoolFilterBinding;
import com.quametra.model.SchoolFilterViewModel;
import com.quametra.selectschool.listfilter.FilterCallback;
import com.quametra.selectschool.listfilter.SchoolListFilterFragment;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class SchoolFilterActivity extends BaseActivity<ActivitySchoolFilterBinding, SchoolFilterViewModel> {

    private ActivityWidgetHelper dialogHelper;


    @Override
    public void initData() {
        //设置通知栏颜色
        ActivityUtils.setTranslucentStatus(this);
        // These extras are the keys start() writes; when the activity is opened another way,
        // missing extras come back null.
        String refBasicData = getIntent().getStringExtra("refBasicData");
        String mSchFilter = getIntent().getStringExtra("mSchFilter");
        dialogHelper = new ActivityWidgetHelper(this);
        SchoolListFilterFragment schoolListFilterFragment = new SchoolListFilterFragment();
        // The selection is delivered only through EventBus; no activity result is set, so the
        // receiver must subscribe to JSNewMessage and check for sch_filter.
        schoolListFilterFragment.setFilterData(JSONObject.parseObject(refBasicData),JSONObject.parseObject(mSchFilter),new FilterCallback() {
            @Override
            public void onFilterConfirm(JSONObject filter) {
                JSNewMessage event = new JSNewMessage();
                event.setMessage("sch_filter");
                event.setData(filter.toJSONString());
                // The event is posted before finish(), while this activity is still alive.
                EventBus.getDefault().post(event);
                finish();
            }
        });
        // commitAllowingStateLoss lets the fragment be placed even after the state has been saved;
        // the transaction is then not kept if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_contain, schoolListFilterFragment).commitAllowingStateLoss();
    }

    /**
     * Both JSON objects travel as strings in the intent and are parsed back in initData. Options not
     * loaded yet (null) travel as "null" and come back null, and the filter page then binds nothing.
     */
    public static void start(Activity activity,JSONObject filterData,JSONObject originFilter){
        Intent intent = new Intent(activity, SchoolFilterActivity.class);
        intent.putExtra("refBasicData",String.valueOf(filterData));
        intent.putExtra("mSchFilter",String.valueOf(originFilter));
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper created in initData.
        dialogHelper.release();
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_school_filter;
    }
}
