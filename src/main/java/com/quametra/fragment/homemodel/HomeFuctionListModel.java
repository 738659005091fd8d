/*
 * Holds the bound item list, item binding and count for a home-page grid of function entries;
 * nothing in this model fills the list.
 */
package com.quametra.fragment.homemodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.veltenor.ai.R;
import com.quametra.adapter_model.GrideViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeFuctionListModel extends BaseViewModel {
    public ItemBinding<GrideViewModel> itemBinding = ItemBinding.of(20, R.layout.custom_module_layout);
    public ObservableList<GrideViewModel> items = new ObservableArrayList();
    public ObservableField<Integer> count = new ObservableField(0);

    Application application;
    public HomeFuctionListModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * After onDestroy the list is cleared and the field is null, so the model cannot be bound or
     * filled again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.items.clear();
        this.items = null;
    }
}
