/*
 * Backs a tab fragment with observable flags for its layout, a login command and a province check.
 * The login command sends a logged-in user to a message screen and anyone else to a login screen.
 * requestProvinceList fetches every province, matches each one against the given text, and opens a
 * confirmation dialog for each match. The dialog either saves the province id in SharedPreferences
 * or opens a province picker. All screen work goes through the TabFragment passed to setFragment,
 * which must be called before any of this runs, and the network subscription lives in a
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.veltenor.ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.ProvinceListActivity;
import com.veltenor.ai.data.ProvinceItemList;
import com.veltenor.ai.data.ProvinceList;
import com.veltenor.ai.fragment.TabFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TabFragmentViewModel extends BaseViewModel {
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public ObservableField<Boolean> isError = new ObservableField<>(false);
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    // Selected state of the five sub-tabs (set by TabFragment, shown bold by fragment_tab).
    public ObservableField<Boolean> tab1Selected = new ObservableField<>(false);
    public ObservableField<Boolean> tab2Selected = new ObservableField<>(false);
    public ObservableField<Boolean> tab3Selected = new ObservableField<>(false);
    public ObservableField<Boolean> tab4Selected = new ObservableField<>(false);
    public ObservableField<Boolean> tab5Selected = new ObservableField<>(false);

    /**
     * Static, so every instance shares one list and it outlives any single ViewModel;
     * requestProvinceList empties it at the start of each call.
     */
    public static List<ProvinceItemList> provinceItems = new ArrayList<>();

    /**
     * Dereferenced without a null check by the dialog, the login command and the request
     * callbacks, so setFragment must run first.
     */
    TabFragment fragment;
    /**
     * Holds the province request subscription so onCleared can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void setFragment(TabFragment tabFragment) {
        fragment = tabFragment;
    }

    public TabFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The confirm button keeps province_id, not the description, under "is_provi" in the
     * "user_info" preferences. The other button opens ProvinceListActivity for a result, which
     * comes back through the fragment's onActivityResult.
     */
    public void showProvinceDialog(String province_desc,String province_id) {
        MaterialDialogHelper.showTextDialogRes(fragment.getContext(), false, fragment.getResources().getString(R.string.login_dialog_provi), "为了匹配更适合你的内容，请确定你的高考省份:" + province_desc,R.string.go_get_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将当前的选择持久化到sp里面
                SharedPreferences sp = fragment.getActivity().getSharedPreferences("user_info",
                        Activity.MODE_PRIVATE);

                SharedPreferences.Editor editor =sp.edit();
                // commit writes synchronously, so the value is stored before the dialog goes away.
                editor.putString("is_provi",province_id).commit();
            }
        },R.string.go_get_provi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getContext(), ProvinceListActivity.class);
                // Request code 1 sets this result apart from the login screen, which uses 0.
                fragment.startActivityForResult(intent,1);
            }
        });
    }

    /**
     * The target activities are loaded by name through Class.forName, so this module needs no
     * compile-time link to them; if a class is not found, the stack trace is printed and no screen
     * opens.
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //登陆命令
            UserInfo info = UserInfoStore.loadUserInfo();
            // The click is recorded before the login check, so it is counted on both paths.
            StatsTracker.trackEvent("DAODAO-APP-10696",null,"click",null);
            if(info.isLogin()) {
                try {
                    Class<?> clazz = Class.forName("com.quametra.activity.MessageKindActivity");
                    Intent intent = new Intent( fragment.getContext(),clazz);
                    fragment.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    Class<?> clazz = Class.forName("com.ai.module_login.LoginActivity");
                    Intent intent = new Intent(fragment.getContext(), clazz);
                    Bundle bundle = new Bundle();
                    // An empty Bundle is attached, so the login screen receives no extra values.
                    intent.putExtras(bundle);
                    fragment.startActivityForResult(intent, 0);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

        }
    });
    /**
     * provinceGrant is matched by substring against each province description. For example, with
     * "Hunan Hubei", both "Hunan" and "Hubei" match, so two dialogs open, each showing the full
     * provinceGrant text but carrying its own province id.
     */
    public void requestProvinceList(String provinceGrant) {
        provinceItems.clear();

        HashMap map = new HashMap();
        String json = JSONObject.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The request runs on the IO scheduler, and results come back on the main thread so
        // dialogs and toasts can touch the UI. The provinces come from GET get_all_province.
        disposables.add(HttpRequestManager.createService(ApiService.class).getAllProvince(HttpRequestManager.getAuthHeaders())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage retrofitResultMessage) {
                        handleResult(retrofitResultMessage);
                    }

                    public void handleResult(RetrofitResultMessage retrofitResultMessage) {
                        Logger.error("ipin", "KnowledgeSystem--" + retrofitResultMessage.toString());
                        if (retrofitResultMessage == null) {
                            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.save_fail1));
                        }
                        // Code 0 is the success case; the "province_list" array under data is
                        // mapped to ProvinceList objects by fastjson.
                        if (retrofitResultMessage.getCode() == 0) {

                            JSONObject jo = retrofitResultMessage.getData();
                            List<ProvinceList> provinceLists = jo.getJSONArray("province_list").toJavaList(ProvinceList.class);

                            for (ProvinceList province_list :provinceLists) {
                                // contains is a plain substring test, so a short description can
                                // also match inside a longer one.
                                if(provinceGrant.contains(province_list.getProvince_id_desc())){
                                    showProvinceDialog(provinceGrant,province_list.getProvince_id());
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Failures are only logged; no toast is shown and no flag changes.
                    public void handleError(Throwable throwable) {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                    }

                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the pending request so its callbacks cannot reach the fragment after the
        // ViewModel is gone, and it leaves the container usable.
        disposables.clear();
    }
}
