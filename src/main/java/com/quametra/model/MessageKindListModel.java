/*
 * Shows a paged list of push messages of one kind, with pull-to-refresh and load-more. init sets
 * the kind and the toolbar title. refreshCommand clears the rows and asks for page 1, while
 * loadMoreCommand asks for the next page, and both go through loadPage. When rows are delivered,
 * they are appended, count and the no-more footer are updated, and updateEmptyState ends whichever
 * spinner isRefresh names. Each command also posts a one-second fallback that ends a spinner even
 * if no data comes back.
 */
package com.quametra.model;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;

import com.veltenor.ai.R;
import com.quametra.activity.MessageKindListActivity;
import com.quametra.adapter_model.ListItemMessageVm;
import com.veltenor.ai.activity.message.NotifyMessageHelper;
import com.quametra.databinding.MessageKindListBinding;
import com.quametra.module_login.model.ToolBarModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Paged list for one message kind. NotifyMessageHelper makes the requests, and results arrive
 * through onDataLoaded.
 */
public class MessageKindListModel extends BaseViewModel {
    MessageKindListBinding binding;
    Context context;
    Application application;
    public ObservableBoolean refreshDone = new ObservableBoolean(true);
    public ObservableBoolean loadMoreDone = new ObservableBoolean(true);
    /**
     * Set together with noMore: 0 while more pages may exist, and 1 once a short page marks the
     * end.
     */
    public ObservableField<Integer> footerState = new ObservableField<>(0);
    /**
     * The constructor resets this to 1, so the first load-more asks for page 2.
     */
    int page = 0;
    int messageKind;
    /**
     * Records which spinner the latest request belongs to; the delayed fallbacks and
     * updateEmptyState read it to choose between refreshDone and loadMoreDone.
     */
    boolean isRefresh;

    public ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public ObservableField<String> emptyText = new ObservableField<>("");

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The rows are cleared before the request, so the list stays empty until page 1 is
            // delivered.
            items.clear();
            refreshDone.set(false);
            page = 1;
            loadPage(true);

            // The Handler binds to the calling thread's Looper. After one second it ends the
            // spinner of whichever request is latest at that moment, whether or not data arrived.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // isRefresh is read when the runnable runs, so a load-more started within that
                    // second decides which flag is set.
                    if(isRefresh)
                        refreshDone.set(true);
                    else
                        loadMoreDone.set(true);
                }

            }, 1000);
        }
    });


    /**
     * Requests the next page. onDataLoaded appends the results, and the page is not rolled back if the
     * request fails.
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadMoreDone.set(false);
            page = page + 1;
            loadPage(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if(isRefresh)
                        refreshDone.set(true);
                    else
                        loadMoreDone.set(true);
                }

            }, 1000);
        }
    });

    ToolBarModel toolBarModel;
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    public ObservableList<ListItemMessageVm> items = new ObservableArrayList<>();
    public ItemBinding<ListItemMessageVm> itemBinding = ItemBinding.of(20, R.layout.message_list_item);
    public ObservableField<Integer> count = new ObservableField<>(0);
    public ObservableBoolean noMore = new ObservableBoolean(false);
    /**
     * Sent with each request, and also the threshold onDataLoaded uses to detect the last page.
     */
    int pageSize = 10;

    public MessageKindListModel(@NonNull Application application) {
        super(application);
        page = 1;
        this.application = application;
        toolBarModel = new ToolBarModel(application);

    }

    /**
     * Stores the binding, kind and title but requests nothing; the first page comes from
     * refreshCommand or an explicit loadPage call.
     */
    public void init(MessageKindListActivity activity, MessageKindListBinding Binding, String title, int kind) {
        context = activity;
        binding = Binding;
        messageKind = kind;

        toolBarModel.setTitle(title);
        toolBar.set(toolBarModel);
        footerState.set(0);
    }


    public void loadPage(boolean isRefresh) {
        this.isRefresh = isRefresh;
        NotifyMessageHelper.requestPushMessageListByType(messageKind, page, pageSize);
    }


    /**
     * Replaces the stored context with the one passed in, and each new row receives the same
     * context.
     */
    public void onDataLoaded(Context context, List<NotifyDataInfo> result) {
        this.context = context;

        for (NotifyDataInfo money : result) {
            ListItemMessageVm vm = new ListItemMessageVm(application);

            vm.setData(context, messageKind, money);

            items.add(vm);
        }
        count.set(items.size());

        // A page shorter than pageSize ends the list. With pageSize 10, a page of 10 rows keeps
        // footerState at 0, while 7 rows set it to 1 and noMore to true. A full last page
        // therefore needs one more request before the end shows.
        if (result.size() < pageSize) {
            footerState.set(1);
            noMore.set(true);
        } else {
            footerState.set(0);
            noMore.set(false);
        }
        updateEmptyState();
    }

    /**
     * Kind 0 gets one empty-state text and any other kind gets a second one. The method also ends
     * the spinner that matches isRefresh, so a response usually stops it before the one-second
     * fallback does.
     */
    public void updateEmptyState() {
        if (items.size() > 0) {
            emptyVisible.set(false);
        } else {
            emptyVisible.set(true);
            if(messageKind==0){
                emptyText.set("暂无公告");
            }else{
                emptyText.set("暂无通知");
            }
        }

        if (isRefresh)
            refreshDone.set(true);
        else
            loadMoreDone.set(true);

    }
}
