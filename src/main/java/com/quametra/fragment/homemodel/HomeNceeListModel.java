/*
 * Turns a news JSON string into ListItemVM rows and derives the count, the has-next flag and the
 * more-text label from it. parseList also stores the context that both commands later use to open
 * the web page, so it must run before any tap. Both commands send the same tracking event, but
 * only loadMoreCommand depends on hasNext.
 */
package com.quametra.fragment.homemodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.message.ListItemMessage;
import anno.httpconnection.httpslib.message.ListResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebLauncher;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.quametra.adapter_model.ListItemVM;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model for the home news list block. Both commands open the /news page under ApiConstants.BASE_URL
 * using the context stored by parseList, so parseList must run before any tap.
 */
public class HomeNceeListModel extends BaseViewModel {
    public ObservableList<ListItemVM> items = new ObservableArrayList<>();
    public ItemBinding<ListItemVM> itemBinding = ItemBinding.of(20, R.layout.spread_list_item);
    public ObservableField<String> moreText = new ObservableField("");
    public ObservableField<Boolean> hasNext = new ObservableField(false);
    /**
     * Updated only when parsing succeeds; a failed parse keeps the previous value.
     */
    public ObservableField<Integer> count = new ObservableField(0);

    public BindingCommand loadMoreCommand = new BindingCommand(() -> this.openMoreIfHasNext());
    public BindingCommand viewAllCommand = new BindingCommand(() -> this.openNewsList());
    Application application;

    public HomeNceeListModel(Application application) {
        super(application);
        this.application = application;
    }

    Context context;

    // Returns true when the parsed article list is missing or empty; false if parsing fails.
    public boolean parseList(Context context,String nceeString) {
        // Items are cleared before parsing, so a failed parse can leave the list empty or holding
        // only the rows built before the failure.
        this.items.clear();

        boolean listEmpty = false;
        this.context = context;
        try {
            ListResultMessage list = JSONObject.parseObject(nceeString).toJavaObject(ListResultMessage.class);
            // Missing and empty article lists both count as empty; the row loop below only skips
            // the null case.
            listEmpty = list.getArticle_list() == null || list.getArticle_list().isEmpty();
            if (list.getArticle_list() != null) {
                for (ListItemMessage m : list.getArticle_list()) {
                    ListItemVM spread = new ListItemVM(application);
                    spread.setData(context,m);
                    items.add(spread);
                }
            }
            count.set(items.size());
            // Any non-zero has_next means there are more articles; for example, 0 gives false and
            // 1 gives true.
            hasNext.set(list.getHas_next()!=0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so after a failed parse the label follows whatever hasNext held
        // before.
        if(hasNext.get()) {
            moreText.set(context.getString(R.string.list_load_more));
        }else{
            moreText.set(context.getString(R.string.list_load_no));
        }
        return listEmpty;
    }


    /**
     * Does nothing when hasNext is false, so the button stays inert once every article has been
     * shown.
     */
    private void openMoreIfHasNext() {
        if(hasNext.get()) {
            EventTracker.track("WMZY-APP-10281",new HashMap<String, String>(), "click", EventTracker.DEFAULT_VALUE);
            WebLauncher.start(context, ApiConstants.BASE_URL+"/news", "", false);
        }
    }

    /**
     * Unlike openMoreIfHasNext, this opens the news page whatever hasNext holds.
     */
    private void openNewsList() {
        EventTracker.track("WMZY-APP-10281",new HashMap<String, String>(), "click", EventTracker.DEFAULT_VALUE);
        WebLauncher.start(context, ApiConstants.BASE_URL+"/news", "", false);
    }
}
