/*
 * Holds the state of a home-tab topic section. init stores the fragment and login state, and
 * loadTopics regroups a topic list into rows of two, each a TopicItemViewModel, published through
 * items for the list adapter. hasTopics, topicCount and position follow the rebuilt rows so the
 * layout can show or hide the section. openMoreCommand logs a click event and opens the community
 * web page. init has to come first, because loadTopics and openMore both read the stored fragment.
 */
package com.veltenor.ai.fragment.tabmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.WebUrls;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.web.WebActivity;

import com.veltenor.ai.R;
import com.veltenor.ai.data.TopicBasicList;
import com.veltenor.ai.fragment.TabFragment;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTabHomeTopic extends BaseViewModel {
    Application application;
    UserInfo userInfo;
    Fragment fragment;
    public ObservableField<Boolean> hasTopics = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Integer> topicCount = new ObservableField<>(0);
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);

    public ObservableField<String> imageRatio = new ObservableField<>("390:200");
    public FragmentTabHomeTopic(Application application) {
        super(application);
        this.application = application;
    }

    public ObservableInt position = new ObservableInt(0);
    public void init(Fragment fragment){
        userInfo = UserInfoStore.loadUserInfo();
        this.fragment = fragment;
        isLogin.set(userInfo.isLogin());
        topicCount.set(0);
    }

    /**
     * Replaces all rows on each call. The row count is half the list rounded up. For example, 5
     * topics give size 3 with pairs (0,1), (2,3) and (4,null), and 4 topics give size 2 with no
     * null partner. An empty list gives no rows and sets hasTopics to false.
     */
    public void loadTopics(List<TopicBasicList> topicLists){
        items.clear();
        // two topics per row
        int size = topicLists.size()%2>0? topicLists.size()/2+1: topicLists.size()/2;
        for (int i = 0; i < size; i++) {
            TopicItemViewModel itemViewModel = new TopicItemViewModel(application);
            // A list of exactly one topic marks its single row with true so that row can lay out
            // one topic alone. Any longer list passes false for every row.
            if(topicLists.size()==1){
                itemViewModel.bindTopics(fragment.getContext(),true,topicLists.get(i*2),topicLists.size()>(i*2+1)?topicLists.get(i*2+1):null);
            }else {
                imageRatio.set("390:200");
                itemViewModel.bindTopics(fragment.getContext(),false,topicLists.get(i*2),topicLists.size()>(i*2+1)?topicLists.get(i*2+1):null);
            }
            items.add(itemViewModel);
        }
        if(items.size()>0){
            hasTopics.set(true);
            // The rows were rebuilt, so the current position goes back to the first one.
            position.set(0);
        }else {
            hasTopics.set(false);
        }
        topicCount.set(items.size());
    }

    public BindingCommand openMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openMore();
        }
    });

    private void openMore(){
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_id","" + TabFragment.tabId);
        // The click is recorded with the current tab id before the page opens.
        StatsTracker.trackEvent("DAODAO-APP-10705", map, "click", StatsTracker.defaultName);
        HashMap<String, String> data = new HashMap<>();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        intent.putExtra("bundle",bundle);
        intent.putExtra("key_url", WebUrls.communityUrl);
        intent.putExtra("key_title", "");
        fragment.startActivity(intent);
    }

    public ObservableList<TopicItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row uses topic_item_layout, bound through the data-binding variable id given as the
     * first argument.
     */
    public ItemBinding<TopicItemViewModel> itemBinding = ItemBinding.of(3,R.layout.topic_item_layout);
}
