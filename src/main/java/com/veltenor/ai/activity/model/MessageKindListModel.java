/*
 * View model for a paged list of messages of one kind, selected by listKind. The refresh and
 * load-more commands adjust page and call NotifyMessageHelper.requestPushMessageListByType with a
 * page size of 10. onDataLoaded appends one ItemMessageVm per received entry and updates the
 * footer and empty state. The isRefresh field, written by requestPage, decides which of the two
 * finished flags is set, both in onDataLoaded and in a one-second fallback timer. initView must
 * run first so listKind and the toolbar title are set.
 */
package com.veltenor.ai.activity.model;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;

import com.veltenor.ai.R;
import com.quametra.activity.MessageKindListActivity;
import com.veltenor.ai.activity.message.NotifyMessageHelper;
import com.veltenor.ai.databinding.MessageKindListBinding;
import com.veltenor.ai.weight.ToolMyBarModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageKindListModel extends BaseViewModel {

    //下拉刷新完成
    public ObservableBoolean refreshFinished = new ObservableBoolean(true);

    /**
     * footerState is 0 while more pages may exist and 1 after a short page; it is always set
     * together with noMore.
     */
    public ObservableBoolean loadMoreFinished = new ObservableBoolean(true);
    public ObservableField<Integer> footerState = new ObservableField<>(0);

    int pageSize;

    int page = 0;

    /**
     * Remembers whether the last request was a refresh, so the timers and updateEmptyState close
     * the matching indicator.
     */
    boolean isRefresh;

    MessageKindListBinding binding;

    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableField<String> emptyText = new ObservableField<>("");

    Context context;

    /**
     * Pages are numbered from 1, and each request asks for 10 entries.
     */
    public MessageKindListModel(Application application) {
        super(application);
        this.pageSize = 10;
        this.page = 1;
        this.application = application;
    }

    int listKind;

    Application application;

    ToolMyBarModel toolBarModel;

    public ObservableField<ToolMyBarModel> toolBarField = new ObservableField<>();

    public void initView(MessageKindListActivity activity, MessageKindListBinding binding, String title,int listKind) {
        this.context = activity;
        this.binding = binding;
        toolBarModel = new ToolMyBarModel(application);
        this.listKind = listKind;
        toolBarModel.setText(title);
        toolBarField.set(toolBarModel);
        footerState.set(0);

    }


    /**
     * Clears the items before requesting page 1, so the list stays empty until data arrives. After
     * 1000 ms it sets the finished flag for whichever mode isRefresh then holds, so the spinner
     * stops even if no data comes back.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            items.clear();
            refreshFinished.set(false);
            page = 1;
            requestPage(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isRefresh) {
                        refreshFinished.set(true);
                    } else {
                        loadMoreFinished.set(true);
                    }
                }
            }, 1000);

        }
    });


    /**
     * page is incremented before the request, so after the first page has loaded the next call
     * asks for page 2.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMoreFinished.set(false);
            page++;
            requestPage(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isRefresh) {
                        refreshFinished.set(true);
                    } else {
                        loadMoreFinished.set(true);
                    }
                }
            }, 1000);
        }
    });

    public void requestPage(boolean isRefresh) {
        this.isRefresh = isRefresh;
        NotifyMessageHelper.requestPushMessageListByType(listKind,page, pageSize);
    }

    public ObservableList<ItemMessageVm> items = new ObservableArrayList<>();

    public ItemBinding<ItemMessageVm> itemBinding = ItemBinding.of(3, R.layout.message_list_item_ms);

    public ObservableField<Integer> itemCount = new ObservableField<>(0);
    public ObservableBoolean noMore = new ObservableBoolean(false);

    /**
     * A page shorter than pageSize marks the end; for example, 7 entries gives footerState 1 and
     * noMore true. A full page of exactly 10 keeps footerState 0 even when nothing follows, and
     * the next load-more that returns 0 entries then marks the end.
     */
    public void onDataLoaded(Context context, List<NotifyDataInfo> data) {
        this.context = context;
        for (NotifyDataInfo dataInfo :
                data) {
            ItemMessageVm itemMessageVm = new ItemMessageVm(application);
            itemMessageVm.bind(context,listKind, dataInfo);
            items.add(itemMessageVm);
        }
        itemCount.set(items.size());
        if (data.size() < pageSize) {
            footerState.set(1);
            noMore.set(true);
        } else {
            footerState.set(0);
            noMore.set(false);
        }
        updateEmptyState();
    }

    /**
     * An empty list shows the announcement text when listKind is 0 and the notification text for
     * any other kind. The method also closes the indicator for the current request type.
     */
    public void updateEmptyState(){
        if(items.size() > 0){
            isEmpty.set(false);
        }else{
            isEmpty.set(true);
            if(listKind == 0){
                emptyText.set("暂时没有公告");
            }else{
                emptyText.set("暂时没有通知");
            }
        }
        if(isRefresh){
            refreshFinished.set(true);
        }else{
            loadMoreFinished.set(true);
        }
    }
}
