/*
 * Opens an employment report for a school, and optionally a major, named by intent extras. It
 * builds a display tag, shows a loading dialog and asks the model for the report at once. Each
 * time initData runs it also records the jybgxq analytics event.
 */
package com.quametra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.widgets.ActivityWidgetHelper;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.veltenor.ai.R;
import com.quametra.databinding.ActJobReportBinding;
import com.quametra.model.JobReportModel;
import com.quametra.utils.AnalyticsHelper;

import me.goldze.mvvmhabit.base.BaseActivity;

public class JobReportAct extends BaseActivity<ActJobReportBinding, JobReportModel> {


    private ActivityWidgetHelper dialogHelper;

    @Override
    public void initData() {
        dialogHelper = new ActivityWidgetHelper(this);
        ActivityUtils.setTranslucentStatus(this);
        Intent data=getIntent();
        String sch_id=data.getStringExtra("sch_id");
        String sch_name=data.getStringExtra("sch_name");
        String major_id=data.getStringExtra("major_id");
        String major_name=data.getStringExtra("major_name");
        String diploma_id=data.getStringExtra("diploma_id");
        // Both major extras can arrive as the literal text "undefined"; turning them into empty
        // strings makes the tag and the model treat the major as absent.
        if(TextUtils.equals(major_id,"undefined")){
            major_id="";
        }
        if(TextUtils.equals(major_name,"undefined")){
            major_name="";
        }
        // Example: school "A" with major "B" gives the tag "A-B"; with no major the tag is just
        // "A".
        String tag=sch_name;
        if(!TextUtils.isEmpty(major_name)){
            tag=tag+"-"+major_name;
        }
        viewModel.init(this, binding,tag,sch_id,sch_name,major_id,major_name,diploma_id);
        // The loading dialog is shown before requestReport, so it is already visible while the
        // request runs.
        LoadingDialogHelper.showLoading(this);
        viewModel.requestReport();
        AnalyticsHelper.onEvent("jybgxq");// 就业报告详情
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_job_report;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialogHelper.release();
    }
}
