/*
 * Loads one tab's plans, page by page, and its topic set, and exposes both as observable state for
 * data binding. bindView has to come first, as requestPage and the response handlers use the
 * fragment and binding it keeps. The two commands set the shared page counter and call
 * requestPage, which sends a plan request for that page together with a topic request. Plan data
 * passes through showHomeData to fillPlanItems, which replaces or extends items; topic data
 * resizes the topic area and fills the shared topic model. Each subscription goes into one
 * CompositeDisposable, which onCleared empties.
 */
package com.veltenor.ai.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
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
import com.veltenor.ai.data.HomeData;
import com.veltenor.ai.data.HomeDataInfo;
import com.veltenor.ai.data.TopicBasicList;
import com.veltenor.ai.databinding.FragmentTabFourBinding;
import com.veltenor.ai.fragment.Tab4Fragment;
import com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Tab4FragmentViewModel extends BaseViewModel {
    /**
     * Receives the one topic model when a topic response has entries; later sets pass the same
     * instance, which ObservableField treats as no change.
     */
    public ObservableField<FragmentTabHomeTopic> topicView = new ObservableField<>();
    public ObservableList<ListItemMessageVm> items = new ObservableArrayList<>();
    public ItemBinding<ListItemMessageVm> itemBinding = ItemBinding.of(4,R.layout.message_list_item);
    /**
     * Equals items.size() after each plan response; 10 shown plus a page of 10 gives 20.
     */
    public ObservableField<Integer> itemCount = new ObservableField<>(0);
    FragmentTabFourBinding binding;
    /**
     * Set by requestPage and read by the commands right after, to pick which indicator the delayed
     * task brings back.
     */
    public boolean refreshRequest;
    /**
     * One-based page counter shared by the commands, requestPage and the plan error handler; while
     * it is 1, fillPlanItems replaces the list instead of appending.
     */
    public int page = 1;
    /**
     * The indicators start true, drop to false when their command starts and go back to true after
     * one second, regardless of the response.
     */
    public ObservableBoolean refreshing = new ObservableBoolean(true);
    public ObservableBoolean loadingMore = new ObservableBoolean(true);
    public ObservableField<Integer> pageTotal = new ObservableField<>(0);
    public ObservableBoolean hasTopics = new ObservableBoolean(false);
    /**
     * Returns to page 1 and empties the list at once, so nothing is shown until the first page
     * arrives.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            items.clear();
            refreshing.set(false);
            page = 1;
            requestPage(true);
            // requestPage(true) has just set the flag, so this task restores refreshing.
            final boolean restoreRefresh = refreshRequest;
            // Restore the indicator of the running request after a second
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The request kind is taken when the timer is posted, so a later command
                    // within that second does not change which flag this task restores.
                    if (restoreRefresh){
                        refreshing.set(true);
                    } else {
                        loadingMore.set(true);
                    }
                }
            }, 1000);
        }
    });
    /**
     * Fetches the following page and adds it after the current entries.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadingMore.set(false);
            // Raised before sending, so page 2 becomes 3 and page 3 is requested; the plan error
            // handler lowers it if the request fails.
            page++;
            requestPage(false);
            // requestPage(false) has just cleared the flag, so this task restores loadingMore.
            final boolean restoreRefresh = refreshRequest;
            // Restore the indicator of the running request after a second
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (restoreRefresh){
                        refreshing.set(true);
                    } else {
                        loadingMore.set(true);
                    }
                }
            }, 1000);
        }
    });

    Tab4Fragment fragment;
    Application application;
    /**
     * Keeps both subscriptions of each request so that onCleared can cancel those still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    FragmentTabHomeTopic topicViewModel;

    /**
     * A single topic model is created here and reused for every topic response.
     */
    public Tab4FragmentViewModel(Application application) {
        super(application);
        this.application = application;
        topicViewModel = new FragmentTabHomeTopic(application);
    }

    /**
     * Builds one ListItemMessageVm per entry, clearing the list first on page 1 and appending on
     * later pages. The index passed to bind counts from 0 within each response, so page 2 starts
     * at 0 again.
     */
    public void fillPlanItems(Context context, List<HomeDataInfo> homeData) {
        if (page == 1) {
            items.clear();
        }
        for (int i = 0; i < homeData.size(); i++) {
            //得到实体类
            HomeDataInfo t = homeData.get(i);
            ListItemMessageVm itemViewModel = new ListItemMessageVm(application);
            //封装一层bean
            itemViewModel.bind(context, i, t);
            //添加ListViewModel
            items.add(itemViewModel);
        }
        itemCount.set(items.size());
    }

    /**
     * Keeps the fragment and binding used by the requests and handlers, empties the list and
     * passes the fragment to the topic model.
     */
    public void bindView(Tab4Fragment fragment, FragmentTabFourBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        items.clear();
        topicViewModel.init(fragment);
    }

    /**
     * Stores which command is asking and always requests 10 entries of the current page.
     */
    public void requestPage(boolean refresh) {
        refreshRequest = refresh;
        fetchPlanAndTopics(fragment, page, 10);
    }
    /**
     * The page parameter is the counter's value at send time and hides the field; the plan error
     * handler compares the two. The topics are requested again on every call.
     */
    public void fetchPlanAndTopics(Tab4Fragment fragment, int page, int pageLen) {
        HashMap map = new HashMap();
        map.put("plan_type", 4);
        map.put("page", page);
        map.put("page_len", pageLen);
        // A load of page 3 produces a JSON object with plan_type 4, page 3 and page_len 10.
        String json = JSONObject.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        disposables.add(HttpRequestManager.createService(ApiService.class)
                .getPlanList(HttpRequestManager.getAuthHeaders(), body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage retrofitResultMessage) {
                        handleResult(retrofitResultMessage);
                    }

                    public void handleResult(RetrofitResultMessage returnData) {
                        Logger.error("ipin", "KnowledgeSystem--" + returnData.toString());
                        if(returnData == null){
                            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.save_fail1));
                        }
                        if (returnData.getCode() != 0) {
                            ToastUtils.showToast(fragment.getContext(),returnData.getMessage());
                        } else {
                            // Only code 0 gets here; the data object becomes HomeData and is
                            // passed to showHomeData.
                            HomeData homeData = returnData.getData().toJavaObject(HomeData.class);
                            showHomeData(fragment, homeData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Failures are logged and a failed later page is given back; the indicators
                    // come back through the delayed task in the commands.
                    public void handleError(Throwable throwable) {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                        // If page 2 fails while the field is still 2, the field drops to 1 so the
                        // next load more retries page 2. A refresh that already reset the field is
                        // left untouched.
                        if (page > 1 && Tab4FragmentViewModel.this.page == page) {
                            Tab4FragmentViewModel.this.page--;
                        }
                    }
                }));

        // The topic body carries only tab_id 4, independent of the page.
        HashMap map1 = new HashMap();
        map1.put("tab_id", 4);
        String json1 = JSONObject.toJSONString(map1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json1);
        disposables.add(HttpRequestManager.createService(ApiService.class)
                .getTopicBasicByTab(HttpRequestManager.getAuthHeaders(), body1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage retrofitResultMessage) {
                        handleResult(retrofitResultMessage);
                    }

                    public void handleResult(RetrofitResultMessage returnData) {
                        Logger.error("ipin", "KnowledgeSystem--" + returnData.toString());
                        if(returnData == null){
                            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.save_fail1));
                        }
                        if (returnData.getCode() != 0) {
                            ToastUtils.showToast(fragment.getContext(),returnData.getMessage());
                        } else {
                            List<TopicBasicList> topicBasicLists = returnData.getData().getJSONArray("topic_basic_list").toJavaList(TopicBasicList.class);
                            if (topicBasicLists.size() > 0) {
                                // A single topic gets a 250x60 dp area, more topics get 250x120 dp
                                if (topicBasicLists.size() == 1) {
                                    DisplayMetrics dm = fragment.getContext().getResources().getDisplayMetrics();
                                    float density = dm.density;
                                    // dp is turned into px by density and cut to int: at 3.0 one
                                    // topic gives 750x180 px and several give 750x360 px.
                                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams((int) (250 * density), (int) (60 * density));
                                    binding.homeTopicBinding.topicLayout.setLayoutParams(params);
                                } else {
                                    DisplayMetrics dm = fragment.getContext().getResources().getDisplayMetrics();
                                    float density = dm.density;
                                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams((int) (250 * density), (int) (120 * density));
                                    binding.homeTopicBinding.topicLayout.setLayoutParams(params);
                                }
                                // The model is loaded with the topics before being set on
                                // topicView and before hasTopics turns true.
                                topicViewModel.loadTopics(topicBasicLists);
                                topicView.set(topicViewModel);
                                hasTopics.set(true);
                            } else {
                                // With no topics only hasTopics changes; topicView keeps its
                                // earlier model.
                                hasTopics.set(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                    }
                }));
    }

    /**
     * Passes on just the plan list of the response.
     */
    private void showHomeData(Tab4Fragment fragment, HomeData homeData) {
        fillPlanItems(fragment.getContext(), homeData.getPlan_list());
    }

    /**
     * Disposing the subscriptions here stops pending responses from reaching the fragment or
     * binding after the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
