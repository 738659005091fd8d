/*
 * Binds one school row: bindRatio copies a RatioInfo's name and rank and joins its majors into one
 * summary line that ends in a fixed suffix.
 */
package com.quametra.adapter_model;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AbroadListVm extends BaseViewModel {
    public ObservableInt schRank=new ObservableInt();
    public ObservableField<String> schoolName=new ObservableField<>("");
    public ObservableField<String> majorSummary=new ObservableField<>("");

    public AbroadListVm(Application application) {
        super(application);
    }

    public void bindRatio(JobReport.RatioInfo aCity){
        schoolName.set(aCity.name);

        schRank.set(aCity.schRank);

        // When majorList is null, majorSummary keeps its previous value, which starts as the empty
        // string.
        if(aCity.majorList!=null){
            int count=aCity.majorList.size();
            StringBuilder sb=new StringBuilder();
            // Each major is followed by '、', so ["A","B"] leaves "A、B、" before the trim below; an
            // empty list leaves only the suffix.
            for(int i=0;i<count;i++){
                sb.append(aCity.majorList.get(i));
                sb.append('、');
            }
            // drop the trailing separator
            if(sb.length()>0)sb.delete(sb.length()-1,sb.length());
            sb.append("等专业");
            majorSummary.set(sb.toString());
        }
    }
}
