/*
 * Formats one job entry: bindWork builds a numbered title and a multi-line detail text from a
 * WorkInfo, and hides the divider on the entry whose index equals the total count given to the
 * constructor.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CaseWorkVm extends BaseViewModel {
    public ObservableField<String> title=new ObservableField<>("");
    public ObservableField<String> detail=new ObservableField<>("");

    int totalCount;
    public ObservableField<Integer> dividerVisibility=new ObservableField<>();
    public CaseWorkVm(Application application,int count) {
        super(application);
        totalCount=count;
    }

    public void bindWork(JobReport.WorkInfo workInfo){
        StringBuilder sb=new StringBuilder();
        title.set("第"+workInfo.index+"份工作");

        sb.append("单位：");sb.append(workInfo.city);sb.append(workInfo.inc );sb.append("公司/单位");sb.append("\n");
        sb.append("行业：");sb.append(workInfo.ind  );sb.append("\n");
        sb.append("担任：");sb.append(workInfo.department);sb.append(" · ");sb.append(workInfo.position);
        // The salary line is added only for a positive salary; zero or a negative value omits it.
        if(workInfo.salary>0){
            sb.append("\n");
            sb.append("年薪：");sb.append(workInfo.salary);sb.append("万元");
        }

        detail.set(sb.toString());

        // dividerVisibility stays null for every other entry; only the last one gets GONE.
        if(workInfo.index==totalCount)dividerVisibility.set(View.GONE);
    }
}
