/*
 * Binds one graduate case card. bindCase picks an avatar by gender, fills the school, major and
 * graduate fields, and builds one CaseWorkVm per job into workItems, which workItemBinding renders
 * with the case_work_list_item layout. Each child receives the total job count so it can tell
 * whether it is last.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.enity.JobReport;

import com.veltenor.ai.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CaseListVm extends BaseViewModel {
    public ObservableField<String> schoolMajor=new ObservableField<>("");
    public ObservableField<String> graduateSchool=new ObservableField<>("");
    public ObservableField<String> graduateMajor=new ObservableField<>("");

    public ObservableInt avatarRes=new ObservableInt();
    public ObservableBoolean showContent=new ObservableBoolean(true);

    public ObservableList<CaseWorkVm> workItems=new ObservableArrayList<>();
    // 20 is the binding variable id of the item view model
    public ItemBinding<CaseWorkVm> workItemBinding= ItemBinding.of(20,R.layout.case_work_list_item);

    public CaseListVm(Application application) {
        super(application);
    }

    public void bindCase(JobReport.GraduateCase gtadCase){
        // Only an exact "男" selects the man avatar; any other value, null included, selects the
        // girl avatar.
        if(TextUtils.equals(gtadCase.gender,"男")){
            avatarRes.set(R.mipmap.man);
        }else {
            avatarRes.set(R.mipmap.girl);
        }
        // A null sch or major prints as "null" through string concatenation.
        schoolMajor.set(gtadCase.sch+"-"+gtadCase.major);
        // Without graduate data, the two graduate fields keep their prior values.
        if(gtadCase.graduate!=null){
            graduateSchool.set(gtadCase.graduate.sch);
            graduateMajor.set(gtadCase.graduate.major);
        }
        if(gtadCase.workList!=null&&gtadCase.workList.size()>0){
            int count= gtadCase.workList.size();
            int i=0;
            for(JobReport.WorkInfo workInfo:gtadCase.workList){
                // Numbers the jobs from 1 and writes each number back onto its WorkInfo;
                // CaseWorkVm uses it for the title and compares it with count to hide the last
                // divider. With three jobs the indexes are 1, 2 and 3.
                workInfo.index=++i;
                CaseWorkVm item=new CaseWorkVm(getApplication(),count);
                item.bindWork(workInfo);
                // Items are appended rather than replaced, so binding twice on the same instance
                // lists the jobs twice.
                workItems.add(item);
            }
        }
    }
}
