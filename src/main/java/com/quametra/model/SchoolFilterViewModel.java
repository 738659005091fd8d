/*
 * Supplies only the filter screen's toolbar, which the constructor builds once with a fixed title;
 * the view model holds no filter state.
 */
package com.quametra.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SchoolFilterViewModel extends BaseViewModel {

    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    public SchoolFilterViewModel(@NonNull Application application) {
        super(application);
        ToolBarModel toolBarModel = new ToolBarModel(application);
        toolBarModel.setTitle("筛选学校");
        toolBar.set(toolBarModel);
    }
}
