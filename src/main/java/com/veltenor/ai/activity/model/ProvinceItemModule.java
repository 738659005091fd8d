/*
 * View model for one province row. bind shows the item's description and first letter, copies its
 * isFirst flag and keeps the item and activity. Tapping the row stores the item's description in
 * RegionLocator.currentProvinceCode and finishes the activity.
 */
package com.veltenor.ai.activity.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.RegionLocator;

import com.veltenor.ai.data.ProvinceItemList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProvinceItemModule extends BaseViewModel {

    public ObservableField<String> firstSpell = new ObservableField<>("");
    public ObservableField<String> provinceDesc = new ObservableField<>("");
    public ObservableField<Boolean> isFirst = new ObservableField<>(false);


    UserInfo userInfo;

    ProvinceItemList provinceItem;

    public void bind(Activity activity, ProvinceItemList provinceItem) {
        provinceDesc.set(provinceItem.province_id_desc);
        // Concatenating with "" turns the value into the String the observable field needs.
        firstSpell.set(provinceItem.fisrtSpell + "");
        isFirst.set(provinceItem.getIsFisrt());
        this.activity = activity;
        this.provinceItem = provinceItem;
    }

    Activity activity;

    public ProvinceItemModule(Application application) {
        super(application);
        userInfo = UserInfoStore.loadUserInfo();
    }

    public BindingCommand clickCommand = new BindingCommand<>(this::selectProvince);

    /**
     * Stores province_id_desc, the same value shown as provinceDesc, as the current province code;
     * bind must have run first, or provinceItem and activity are null.
     */
    private void selectProvince() {
        RegionLocator.currentProvinceCode = provinceItem.getProvince_id_desc();
        activity.finish();
    }
}
