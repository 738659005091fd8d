/*
 * Backs the second home tab: a paged list of plans (plan_type 2) and a topic area (tab_id 2), both
 * fetched from the API. bind must run first, because requests and callbacks use the stored
 * fragment and binding. The refresh and load-more commands set page, then requestData sends both
 * requests for that page with ten items per page. Plan replies become ListItemMessageVm rows in
 * items, and the topic reply resizes the topic layout and fills topicField. The page field is
 * shared by the commands, the reply handler and the error handler, and one CompositeDisposable
 * holds every subscription until onCleared.
 */
package com.veltenor.ai.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.RxSchedulers;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.veltenor.ai.data.HomeData;
import com.veltenor.ai.data.HomeDataInfo;
import com.veltenor.ai.data.TopicBasicList;
import com.veltenor.ai.databinding.FragmentTabTwoBinding;
import com.veltenor.ai.fragment.Tab2Fragment;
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

public class Tab2FragmentViewModel extends BaseViewModel {

    /**
     * Holds topicModel once a non-empty topic list has loaded; empty until then.
     */
    public ObservableField<FragmentTabHomeTopic> topicField = new ObservableField<>();

    /**
     * Rows shown in the list, replaced on page 1 and appended to on later pages.
     */
    public ObservableList<ListItemMessageVm> items =  new ObservableArrayList<>();

    /**
     * Binds each row's layout through the binding variable with id 4.
     */
    public ItemBinding<ListItemMessageVm> itemBinding = ItemBinding.of(4, R.layout.message_list_item);

    public ObservableField<Integer> itemCount = new ObservableField<>(0);

    /**
     * Current page, counted from 1: refresh resets it, load-more raises it before requesting, and
     * a failed later page lowers it again.
     */
    public int page = 1;

    /**
     * Set by every request and read when its completion timer is posted, to choose which indicator
     * that timer resets.
     */
    public boolean isRefreshing;

    /**
     * False while a refresh is in progress; reset by the refresh timer.
     */
    public ObservableBoolean refreshComplete = new ObservableBoolean(true);

    /**
     * False while a load-more is in progress; reset by the load-more timer.
     */
    public ObservableBoolean loadMoreComplete = new ObservableBoolean(true);

    public ObservableField<Integer> noMoreState = new ObservableField<>(0);

    /**
     * True only while the last topic reply held at least one topic.
     */
    public ObservableBoolean hasTopicList = new ObservableBoolean(false);

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Cleared here, again in requestPage for page 1, and once more in addPlanItems when
            // the reply arrives.
            items.clear();
            refreshComplete.set(false);// 开始刷新
            page = 1;
            requestData(true);
            // requestData has just set the flag, so this captures true and the timer resets
            // refreshComplete.
            final boolean refreshing = isRefreshing;
            // Indicators are reset after a fixed 1 s, not when the reply arrives. Each timer
            // resets the indicator of the request that started it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshing) {
                        refreshComplete.set(true);
                    } else {
                        loadMoreComplete.set(true);
                    }
                }
            }, 1000);
        }
    });

    //加载更多命令
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMoreComplete.set(false);//开始加载更多
            // Raised before the request so the reply and error handlers treat the new page as
            // current.
            page += 1;
            requestData(false);
            // Captures false, so this timer resets only loadMoreComplete.
            final boolean refreshing = isRefreshing;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshing) {
                        refreshComplete.set(true);
                    } else {
                        loadMoreComplete.set(true);
                    }
                }
            }, 1000);
        }
    });

    Application application;

    FragmentTabHomeTopic topicModel;

    Tab2Fragment fragment;

    FragmentTabTwoBinding binding;

    /**
     * Holds every request subscription so that onCleared can stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public Tab2FragmentViewModel(Application application) {
        super(application);
        this.application = application;
        topicModel = new FragmentTabHomeTopic(application);
    }


    /**
     * Page 1 replaces the list; on other pages the rows are appended with indices counted from 0
     * within the batch, e.g. the rows of page 2 get 0 to 9.
     */
    public void addPlanItems(Context context, List<HomeDataInfo> dataInfos) {

        if (page == 1) {
            items.clear();
        }

        for (int i = 0; i < dataInfos.size(); i++) {
            ListItemMessageVm itemMessageVm = new ListItemMessageVm(application);
            itemMessageVm.bind(context, i, dataInfos.get(i));
            items.add(itemMessageVm);
        }

        // itemCount tracks the total row count, not the batch size.
        itemCount.set(items.size());
    }


    /**
     * Must run before any request, since requestPage and its callbacks read fragment and binding;
     * topicModel is initialised with the fragment here.
     */
    public void bind(Tab2Fragment fragment, FragmentTabTwoBinding binding) {
       this.fragment = fragment;
       this.binding = binding;
       items.clear();
       topicModel.init(fragment);
    }


    /**
     * The flag is stored before the request so the calling command can capture it right afterwards
     * for its timer.
     */
    public void requestData(boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
        requestPage(fragment, page, 10);
    }

    /**
     * Only the reply's plan list is used; has_next is not read in this class.
     */
    private void handleHomeData(Context context, HomeData data) {
        addPlanItems(context, data.getPlan_list());


    }

    /**
     * Each call sends two independent requests, one for the plan page and one for the topic list,
     * so the topics are fetched again on every refresh and load-more.
     */
    public void requestPage(Tab2Fragment fragment, int page, int page_len) {



         // A page-1 request empties the list before sending, so the old rows are gone while the
         // reply is pending.
         if (page == 1) {
             items.clear();
         }

        //获取首页主要内容
        HashMap<String, Object> map = new HashMap<>();
        map.put("plan_type", 2);
        map.put("page", page);
        map.put("page_len", page_len);
        String str = JSONObject.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        // The callbacks compare the page this call requested with the live field
        // Tab2FragmentViewModel.this.page, which may have moved on before the reply arrives.
        disposables.add(HttpRequestManager.createService(ApiService.class)
                .getPlanList(HttpRequestManager.getAuthHeaders(), body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage message) {
                        Logger.error("FeedTag", "KnowledgeSystem--" + message.toString());
                        if (message == null) {
                            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.save_fail1));
                        }
                        if (message.getCode() != 0) {
                            ToastUtils.showToast(fragment.getContext(), message.getMessage());
                        } else if (page <= Tab2FragmentViewModel.this.page) {
                            HomeData homeData = message.getData().toJavaObject(HomeData.class);
                            handleHomeData(fragment.getContext(), homeData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures are logged and a failed later page is asked for again next time;
                        // the list stays as it is and the indicators are left to the timer.
                        Logger.error("FeedTag", "Throwable--" + throwable.toString());
                        // Only the newest page steps back, e.g. a failed page 3 while page is 3
                        // sets it to 2, so the next load-more requests 3 again; older failures
                        // leave page alone.
                        if (page > 1 && page == Tab2FragmentViewModel.this.page) {
                            Tab2FragmentViewModel.this.page = page - 1;
                        }
                    }
                }));

        //图标和对应话题的选择列表
        HashMap<String, Object> maptopic = new HashMap<>();
        maptopic.put("tab_id", 2);
        String strtopic = JSONObject.toJSONString(maptopic);
        RequestBody bodytopic = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strtopic);
        disposables.add(HttpRequestManager.createService(ApiService.class)
                .getTopicBasicByTab(HttpRequestManager.getAuthHeaders(), bodytopic)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage message) {
                        Logger.error("FeedTag", "KnowledgeSystem--" + message.toString());
                        if (message == null) {
                            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.save_fail1));
                        }
                        if (message.getCode() != 0) {
                            ToastUtils.showToast(fragment.getContext(), message.getMessage());
                        } else {
                            // The reply data must carry a topic_basic_list array, whose entries
                            // become TopicBasicList objects.
                            List<TopicBasicList> topicBasicLists = message.getData().getJSONArray("topic_basic_list").toJavaList(TopicBasicList.class);
                            // When the fragment has no Context, the reply is dropped before any
                            // view or flag is touched.
                            if (fragment.getContext() == null) {
                                return;
                            }
                            if (topicBasicLists.size() > 0) {
                                if (topicBasicLists.size() == 1) {
                                    // Sizes are in dp converted with the fragment's density, 250
                                    // wide and 60 high for one topic or 120 high for more, e.g.
                                    // density 2 gives 500 x 120 or 500 x 240 px.
                                    float scale = fragment.getContext().getResources().getDisplayMetrics().density;
                                    ConstraintLayout.LayoutParams linearParams = new ConstraintLayout.LayoutParams((int) (250*scale), (int) (60*scale));
                                    // New LayoutParams replace the layout's current ones rather
                                    // than editing them.
                                    binding.topicBinding.topicLayout.setLayoutParams(linearParams);
                                } else {
                                    float scale = fragment.getContext().getResources().getDisplayMetrics().density;
                                    ConstraintLayout.LayoutParams linearParams = new ConstraintLayout.LayoutParams((int) (250*scale), (int) (120*scale));
                                    binding.topicBinding.topicLayout.setLayoutParams(linearParams);
                                }
                                // The same topicModel instance is reloaded and published on every
                                // non-empty reply.
                                topicModel.loadTopics(topicBasicLists);
                                topicField.set(topicModel);
                                hasTopicList.set(true);
                            } else {
                                // With no topics only the flag changes; topicModel and topicField
                                // keep their previous contents.
                                hasTopicList.set(false);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.error("FeedTag", "Throwable--" + throwable.toString());
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending requests so their callbacks stop running against the fragment after the
        // ViewModel is cleared.
        disposables.clear();
    }
}
