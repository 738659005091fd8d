/*
 * Loads the province list from the server and turns it into view models for a province picker. The
 * constructor builds the toolbar and an empty item list, and init must then be called with the
 * activity and binding to start the request. On a reply with code 0, each province is copied into
 * a ProvinceItemList with its pinyin initial and full pinyin. The static list is then sorted with
 * ProvinceItemList.PinyinComparator, and each entry is wrapped in a ProvinceItemModule and
 * appended to items. An entry that opens a new initial letter is marked with setIsFisrt(true).
 */
package com.veltenor.ai.activity.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.RxSchedulers;

import com.ai.module_login.model.ToolBarModel;
import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.pinyin.PinyinUtils;
import com.veltenor.ai.data.ProvinceItemList;
import com.veltenor.ai.data.ProvinceList;
import com.veltenor.ai.databinding.ProvinceListActionBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProvinceListModule extends BaseViewModel {
    /**
     * Backs the on-screen list. Only the success path of loadProvinces fills it, and that path
     * does not clear it, so each load appends to what is already there.
     */
    public ObservableList<ProvinceItemModule> items;

    public ItemBinding<ProvinceItemModule> itemBinding;
    Application application;
    UserInfo userInfo;
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    /**
     * Static, so one list is shared by every instance of this class. loadProvinces clears it
     * before refilling it, and after a successful reply it is left in the comparator's order.
     */
    public static List<ProvinceItemList> provinceItems = new ArrayList<>();
    public Activity activity;
    ProvinceListActionBinding binding;

    public ProvinceListModule(Application application) {
        super(application);
        this.application = application;
        userInfo = UserInfoStore.loadUserInfo();
        items = new ObservableArrayList<>();
        // Each item is inflated from item_area, with its ProvinceItemModule set under binding
        // variable id 4.
        itemBinding = ItemBinding.of(4, R.layout.item_area);
        //初始化标题栏
        initToolBar(application);
    }

    /**
     * 初始化标题栏
     */
    private void initToolBar(Application application) {
        ToolBarModel toolBarModel = new ToolBarModel(application);
        toolBarModel.setTitle("选择省份");
        toolBar.set(toolBarModel);
    }

    /**
     * Must run before the reply arrives, because the result callback reads activity both for the
     * toast and for binding each item.
     */
    public void init(Activity activity, ProvinceListActionBinding binding) {
        this.activity = activity;
        this.binding = binding;
        loadProvinces();
    }

    private void loadProvinces() {
        provinceItems.clear();
        String requestParams;
        Map<String, Object> params = new HashMap<String, Object>();
        requestParams = JSONObject.toJSONString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestParams);
        // The provinces come from GET get_all_province; the body above is unused.
        HttpRequestManager.createService(ApiService.class).getAllProvince(HttpRequestManager.getAuthHeaders())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Object>()
                        {

                            @Override
                            public void accept(Object responseBody) {
                                handleResult((RetrofitResultMessage) responseBody);
                            }

                            // A null message gives a failure toast. Code 0 means data holds a
                            // province_list array, which is converted to ProvinceList objects.
                            public void handleResult(RetrofitResultMessage result_message) {
                                Logger.error("ipin", "KnowledgeSystem--" + result_message.toString());
                                if (result_message == null) {
                                    ToastUtils.showToast(activity, activity.getString(R.string.save_fail1));
                                }
                                if (result_message.getCode() == 0) {
                                    List<ProvinceList> provinceList = result_message.getData().getJSONArray("province_list").toJavaList(ProvinceList.class);
                                    for (int i = 0; i < provinceList.size(); i++) {
                                        ProvinceList pl = provinceList.get(i);
                                        ProvinceItemList provinceItemList = new ProvinceItemList();
                                        provinceItemList.setProvince_id(pl.getProvince_id());

                                        // Chongqing gets a fixed initial C and pinyin chongqing
                                        // instead of the converter's output, so those two values
                                        // do not depend on what the converter returns for it.
                                        if ("重庆".equals(pl.getProvince_id_desc())) {
                                            provinceItemList.setFisrtSpell("C");
                                            provinceItemList.setName_py("chongqing");
                                        } else {
                                            //取首字母
                                            provinceItemList.setFisrtSpell(PinyinUtils.toPinyinInitials(pl.getProvince_id_desc().substring(0, 1)).toUpperCase());
                                            // Every other name takes its initial from the
                                            // converter applied only to the first character,
                                            // upper-cased, and its full pinyin from the whole
                                            // name.
                                            provinceItemList.setName_py(PinyinUtils.toPinyin(pl.getProvince_id_desc()));
                                        }
                                        provinceItemList.setProvince_id_desc(pl.getProvince_id_desc());
                                        provinceItems.add(provinceItemList);
                                    }
                                    // 排序源数据
                                    Collections.sort(provinceItems, new ProvinceItemList.PinyinComparator());
                                    //拼音首字母
                                    String pinyin = "";
                                    // pinyin holds the initial of the current group, and an entry
                                    // is marked first when its initial differs from it. Example:
                                    // sorted initials A, B, B, C give true, true, false, true,
                                    // because "" differs from A, A from B, B equals B, and B
                                    // differs from C.
                                    for (ProvinceItemList provinceItemList : provinceItems) {
                                        ProvinceItemModule provinceItemModule = new ProvinceItemModule(application);
                                        if (pinyin.toUpperCase().equals(provinceItemList.getFisrtSpell())) {
                                            provinceItemList.setIsFisrt(false);
                                        } else {
                                            provinceItemList.setIsFisrt(true);
                                            pinyin = provinceItemList.getFisrtSpell();
                                        }
                                        provinceItemModule.bind(activity, provinceItemList);
                                        items.add(provinceItemModule);
                                    }
                                }
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable responseThrowable) {
                                handleError(responseThrowable);
                            }

                            // Failures are only logged; no toast is shown and items stays as it
                            // was.
                            public void handleError(Throwable responseThrowable) {
                                Logger.error("ipin", "Throwable--" + responseThrowable.toString());
                            }
                        }
                );
    }


}
