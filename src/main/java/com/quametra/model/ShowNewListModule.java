/*
 * Shows a paged article list of one type, with pull-to-refresh and load-more. Unlike
 * MessageKindListModel, init starts the first load itself. loadPage sends the page, a fixed page
 * length and the article type through AppEventManager's controller under the tag getlist_total.
 * Rows arrive through bindArticles, which appends them and decides the end of the list from
 * has_next, after which updateEmptyState ends the spinner named by isRefresh. Each command also
 * posts a one-second fallback that ends a spinner.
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

import aona.architecture.commen.ipin.manager.AppEventManager;

import anno.httpconnection.httpslib.message.ListItemMessage;
import anno.httpconnection.httpslib.message.ListResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;

import com.veltenor.ai.R;
import com.quametra.activity.GetListNewActivity;
import com.quametra.adapter_model.ListItemVM;
import com.quametra.databinding.ListShowTotalBinding;
import com.quametra.module_login.model.ToolBarModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShowNewListModule extends BaseViewModel {
    ListShowTotalBinding binding;
    Context context;
    Application application;
    public ObservableBoolean refreshDone = new ObservableBoolean(true);
    public ObservableBoolean loadMoreDone = new ObservableBoolean(true);
    public ObservableField<Integer> footerState = new ObservableField<>(0);
    /**
     * A 1-based page number: refresh resets it to 1, and load-more raises it before requesting.
     */
    int page = 1;
    int articleType;
    /**
     * Tells updateEmptyState and the delayed fallbacks which spinner the latest request belongs
     * to.
     */
    boolean isRefresh;

    public ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public ObservableField<String> emptyText = new ObservableField<>("");

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clearing first means the list shows as empty until page 1 is delivered.
            items.clear();
            refreshDone.set(false);
            page = 1;
            loadPage(true);
            // Ends the latest request's spinner after one second, even if no result comes back;
            // the Handler uses the calling thread's Looper.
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
    public ObservableList<ListItemVM> items = new ObservableArrayList<>();
    public ItemBinding<ListItemVM> itemBinding = ItemBinding.of(20, R.layout.spread_list_item);
    public ObservableField<Integer> count = new ObservableField<>(0);
    public ObservableBoolean noMore = new ObservableBoolean(false);

    public ShowNewListModule(@NonNull Application application) {
        super(application);
        page = 1;
        this.application = application;
        toolBarModel = new ToolBarModel(application);
    }

    /**
     * Sets the type and title, then requests the current page at once as a refresh, so the screen
     * loads without a pull.
     */
    public void init(GetListNewActivity activity, ListShowTotalBinding Binding, String title, int kind) {
        binding = Binding;
        articleType = kind;
        toolBarModel.setTitle(title);
        toolBar.set(toolBarModel);
        loadPage(true);
    }

    public void loadPage(boolean isRefresh) {
        this.isRefresh = isRefresh;

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // page_len is fixed at 10. The end of the list is judged by has_next, not by counting the
        // rows returned.
        params.put("page_len", 10);
        params.put("article_type", articleType);
        // No response is handled here; rows are added only when bindArticles is called with a
        // result.
        AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.ARTICLE_LIST_URL, params, "getlist_total");
    }

    /**
     * Stores the given context and passes it to each row. A null article list adds no rows but
     * still updates count, the footer and the empty state.
     */
    public void bindArticles(Context context, ListResultMessage result, ListShowTotalBinding binding) {
        this.context = context;

        if (result.getArticle_list() != null) {
            for (ListItemMessage money : result.getArticle_list()) {
                ListItemVM vm = new ListItemVM(application);
                vm.setData(context, money);
                items.add(vm);
            }
        }
        count.set(items.size());
        // A has_next of 0 ends the list (footer 1, noMore true); any other value keeps load-more
        // available.
        if (result.getHas_next() == 0) {
            footerState.set(1);
            noMore.set(true);
        } else {
            footerState.set(0);
            noMore.set(false);
        }
        updateEmptyState();
    }

    public void updateEmptyState() {
        if (items.size() > 0) {
            emptyVisible.set(false);
        } else {
            emptyVisible.set(true);
            // noMore is cleared whenever the list is empty, overriding what bindArticles set from
            // has_next.
            noMore.set(false);
            emptyText.set("暂无数据");
        }

        if (isRefresh)
            refreshDone.set(true);
        else
            loadMoreDone.set(true);
    }
}
