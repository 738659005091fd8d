/*
 * Drives the role-choice screen. bind sets the toolbar model and requests the user's role list.
 * Each returned role becomes a bound ChooseRoleItemViewModel in roleItems, and the total is
 * published in roleCount. The items handle their own taps; this model only fetches and fills the
 * list. A non-zero result code shows the server message, and request errors are only logged.
 */
package com.veltenor.ai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.RxSchedulers;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.veltenor.ai.data.RoleListData;
import com.veltenor.ai.data.RoleListItem;
import com.veltenor.ai.databinding.ActivityMainBinding;
import com.veltenor.ai.weight.ToolMyBarModel;

import io.reactivex.functions.Consumer;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChooseRoleViewModel extends BaseViewModel {

    public ObservableField<ToolMyBarModel> toolBarModel = new ObservableField<>();

    /**
     * Holds the number of role items after the last successful load. It stays 0 until then and is
     * not reset when the list is cleared.
     */
    public ObservableField<Integer> roleCount = new ObservableField<>(0);

    /**
     * Each role is laid out with activity_main_choose_item.
     */
    public  ItemBinding<ChooseRoleItemViewModel> itemBinding = ItemBinding.of(4, R.layout.activity_main_choose_item);

    public  ObservableList<ChooseRoleItemViewModel> roleItems = new ObservableArrayList<>();

    ActivityMainBinding binding;

    Activity activity;

    Application application;
    public ChooseRoleViewModel(Application application ) {
        super(application);
        this.application=application;

    }
    /**
     * The activity must be stored before loading, because each item is bound to it for image
     * loading and for starting the next screen.
     */
    public void bind(ActivityMainBinding binding, Activity activity){
        this.binding=binding;
        this.activity=activity;
        toolBarModel.set(new ToolMyBarModel(application));

        loadRoles();


    }

    private void loadRoles(){
        //获取角色列表
        roleItems.clear();
        // The list was cleared just above, so a repeated bind does not append duplicates. The
        // request carries only the auth headers.
        ApiService apiService=HttpRequestManager.createService(ApiService.class);
        Map<String, String> token=HttpRequestManager.getAuthHeaders();
        apiService.getUserRole(token)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object resultMessage) throws Exception {
                        handleResult((RetrofitResultMessage) resultMessage);
                    }

                    public void handleResult(RetrofitResultMessage resultMessage) {
                        Logger.error("ipin", "KnowledgeSystem--" + resultMessage.toString());
                        if (resultMessage == null) {
                            //请求失败
                            ToastUtils.showToast(activity, activity.getString(R.string.save_fail1));
                        }
                        // Code 0 means success. The data is mapped to RoleListData, and each
                        // role_list entry becomes one bound item, in the order the server returned
                        // them.
                        if (resultMessage.getCode() == 0) {
                            JSONObject jsonObject = resultMessage.getData();
                            RoleListData roleListData = jsonObject.toJavaObject(RoleListData.class);
                            for (RoleListItem item : roleListData.getRole_list()) {
                                ChooseRoleItemViewModel roleItemViewModel = new ChooseRoleItemViewModel(application);
                                // Each item's bind starts its Glide image load right away.
                                roleItemViewModel.bind(activity, item);
                                roleItems.add(roleItemViewModel);
                            }
                            // Set after the loop so it reflects the full list; for example, 4
                            // roles give 4.
                            roleCount.set(roleItems.size());


                        } else {
                            ToastUtils.showToast(activity, resultMessage.getMessage());
                        }

                    }

                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable) throwable);
                    }

                    // Failures are only logged, and the list stays as it was cleared.
                    public void handleError(Throwable error) {
                        Logger.error("ipin", "Throwable--" + error.toString());
                    }
                });

    }
}
