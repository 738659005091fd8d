/*
 * Binds one row that shows a name and its majors one per line, cutting each major longer than 11
 * characters to 11 plus "...".
 */
package com.quametra.adapter_model;

import android.app.Application;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.JobReport;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AbroadMajorListVm extends BaseViewModel {
    public ObservableField<String> itemName=new ObservableField<>("");
    public ObservableField<String> majorText=new ObservableField<>("");

    public AbroadMajorListVm(Application application) {
        super(application);
    }

    public void bindRatio(JobReport.RatioInfo aCity){
        itemName.set(aCity.name);

        StringBuilder sb=new StringBuilder();
        if(aCity.majorList!=null){
            int count=aCity.majorList.size();
            for(int i=0;i<count;i++){
                String majorItem=aCity.majorList.get(i);
                // A 12-character major keeps its first 11 characters and gains "...", giving 14
                // shown characters; majors of 11 characters or fewer pass unchanged.
                if(majorItem.length()>11){
                    sb.append(majorItem.substring(0,11));
                    sb.append("...");
                }else {
                    sb.append(majorItem);
                }
                // The newline goes only between entries, so the text ends without a blank line.
                if(i!=count-1)sb.append("\n");
            }
            majorText.set(sb.toString());
        }
    }
}
