/*
 * Drives the tag-picking screen. bind resets the shared submit label, reads the stored user's role
 * id and fetches the tag groups for that role. Each group becomes a SelectCategoryViewModel row.
 * Each row's SelectItemVm children write into selectedTagIds and into the label and hidden counter
 * view on the shared CategoryActivityBinding, so this model and those items share that list and
 * those views. submitCommand later joins the selected ids into one comma-separated string and
 * posts it with the role id. On success it posts a go_home message and calls
 * ActivityStack.finishAll. bind must run before the command, so that binding, activity and roleId
 * are set.
 */
package com.veltenor.ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.veltenor.ai.data.SelectData;
import com.veltenor.ai.data.SelectListData;
import com.veltenor.ai.databinding.CategoryActivityBinding;
import com.veltenor.ai.weight.ToolMyBarModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ChooseCategoryViewModel extends BaseViewModel {

    public ObservableField<ToolMyBarModel> toolBarModel = new ObservableField<>();

    /**
     * Starts at 0 and is overwritten in bind from the stored user detail. It is sent with both the
     * tag-list request and the save request.
     */
    public int roleId=0;//手动设置的0

    /**
     * Holds tag ids as strings. SelectItemVm adds an id on select and removes it on deselect, and
     * submit joins them in insertion order, so the picking order is the order sent.
     */
    public ObservableList<String> selectedTagIds=new ObservableArrayList<>();//选中的标签id集合

    public  ObservableList<SelectCategoryViewModel> categoryItems = new ObservableArrayList<>();

    /**
     * Each category row is laid out with select_layout_model, which holds its own nested list of
     * tag items.
     */
    public  ItemBinding<SelectCategoryViewModel> itemBinding = ItemBinding.of(4, R.layout.select_layout_model);

    /**
     * Has one entry per category, parallel to categoryItems by index. The first value starts at 0
     * and the second is the number of tags in that category.
     */
    public  ObservableList<IntPairHolder> tagCounts=new ObservableArrayList<>();

    CategoryActivityBinding binding;
    Activity activity;

    Application application;
    /**
     * This is the instance passed in from the activity. It is handed down to each category and tag
     * item so they can reach selectedTagIds.
     */
    ChooseCategoryViewModel categoryModel;
    public ChooseCategoryViewModel(Application application) {
        super(application);
        this.application=application;
    }
    /**
     * Call this once the view binding exists. It puts the label in the zero-selected state (gray,
     * not selected, count 0 of 6), which SelectItemVm later toggles, and then loads the
     * categories.
     */
    public void bind(CategoryActivityBinding binding, ChooseCategoryViewModel categoryModel, Activity activity){
        this.binding=binding;
        this.activity=activity;
        toolBarModel.set(new ToolMyBarModel(application));
        this.categoryModel=categoryModel;
        binding.titleText.setSelected(false);
        binding.titleText.setTextColor(Color.GRAY);
        binding.titleText.setText("我选好啦 (0/6)");
        // Reads role_id from the stored user detail. ChooseRoleItemViewModel saves that value
        // before it opens this screen.
        roleId=UserInfoStore.loadUserInfo().getUser_detail().getRole_id();

        loadCategories();

        new ArrayList<>();
        new SelectListData();

    }
    //标签列表获取
    private void loadCategories(){
        // Both lists are cleared together so that indexes in tagCounts keep matching
        // categoryItems.
        categoryItems.clear();
        tagCounts.clear();
        ApiService apiService=HttpRequestManager.createService(ApiService.class);
        Map<String, String> token=HttpRequestManager.getAuthHeaders();
        // The role id filters the tag list. Results arrive in the first consumer, and errors
        // arrive in the second, which only logs them.
        apiService.getTagList(token,roleId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object resultMessage) throws Exception {
                       handleResult((RetrofitResultMessage)resultMessage);
                    }

                    public void handleResult(RetrofitResultMessage resultMessage){
                        Logger.error("ipin","KnowledgeSystem--"+resultMessage.toString());
                        if(resultMessage==null){
                            //请求失败
                            ToastUtils.showToast(activity,activity.getString(R.string.save_fail1));
                        }
                        // Code 0 is the success case. Any other code shows the server's message as
                        // a toast and adds nothing to the lists.
                        if(resultMessage.getCode()==0){
                            JSONObject jsonObject=resultMessage.getData();
                            // fastjson maps the data object onto SelectListData. Each entry of its
                            // tag_list is one category with its own inner tag_list of selectable
                            // tags.
                            SelectListData listData = jsonObject.toJavaObject(SelectListData.class);
                            for(SelectData data :listData.getTag_list()){
                                SelectCategoryViewModel categoryVm=new SelectCategoryViewModel(application);
                               // Passes the shared binding, this view model and the activity down,
                               // so the tag items can update the label and selectedTagIds.
                               categoryVm.bind(binding,categoryModel,activity,data);
                               categoryItems.add(categoryVm);
                                //记录每个标签的数量
                                IntPairHolder intPairHolder=new IntPairHolder();
                                intPairHolder.setFirstValue(0);
                                // For example, a category with 5 tags is recorded as (0, 5).
                                intPairHolder.setSecondValue(data.getTag_list().size());
                                tagCounts.add(intPairHolder);
                            }

                        }else{
                            ToastUtils.showToast(activity,resultMessage.getMessage());
                        }

                    }

                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable)throwable);
                    }
                    // Network and parsing failures end here and are only logged. The lists stay as
                    // the clear left them.
                    public void handleError(Throwable error){
                        Logger.error("ipin","Throwable--"+error.toString());
                    }
                } );
    }
    /**
     * Bound to the submit button. It records a click event before submitting.
     */
    public BindingCommand submitCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            StatsTracker.trackEvent("DAODAO-APP-10689", null, "click", null);
            submit();
        }
    });


    /**
     * Builds the save request from roleId and selectedTagIds and posts it.
     */
    private void submit(){
        Map<String,Object> params=new HashMap<>();
        String ids="";
         // Each id is prefixed with a comma, so ids 3 and 8 build ",3,8".
         if(selectedTagIds.size()>0){
             for(String id:selectedTagIds){
                         ids+=","+id;
                                      }
         }else{
             // With nothing selected, it shows the limit hint and sends no request.
             ToastUtils.showToast(activity,"请选择6个以内的标签");
             return;
         }
        // Drops the leading comma, so ",3,8" becomes "3,8". This relies on the empty case having
        // returned above, because substring(1, 0) on an empty string would throw.
        ids=ids.substring(1,ids.length());
        params.put("role_id",roleId);
        params.put("tag_ids",ids);
        // The JSON body carries two keys: role_id as a number and tag_ids as the joined string.
        String jsonStr= JSONObject.toJSONString(params);
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonStr);
        ApiService apiService=HttpRequestManager.createService(ApiService.class);
        Map<String, String> token=HttpRequestManager.getAuthHeaders();
        apiService.saveRoleAndTag(token,requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object resultMessage) throws Exception {
                        handleResult((RetrofitResultMessage)resultMessage);
                    }

                    public void handleResult(RetrofitResultMessage resultMessage){
                        Logger.error("ipin","KnowledgeSystem--"+resultMessage.toString());
                        if(resultMessage==null){
                            //请求失败
                            ToastUtils.showToast(activity,activity.getString(R.string.save_fail1));
                        }
                        // Code 0 means the selection was saved. A JSNewMessage carrying go_home is
                        // then posted on the default EventBus for its subscribers, and
                        // ActivityStack.finishAll is called.
                        if(resultMessage.getCode()==0){
                            ToastUtils.showToast(activity,"保存成功");

                            JSNewMessage jsNewMessage = new JSNewMessage();
                            jsNewMessage.setMessage("go_home");
                            EventBus.getDefault().post(jsNewMessage);
                            ActivityStack.finishAll();

                        }else{
                            ToastUtils.showToast(activity,resultMessage.getMessage());
                        }

                    }

                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable)throwable);
                    }
                    public void handleError(Throwable error){
                        Logger.error("ipin","Throwable--"+error.toString());
                    }
                } );


    }

}
