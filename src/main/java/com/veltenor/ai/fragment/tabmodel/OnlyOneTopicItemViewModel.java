/*
 * Backs a single-topic card. cover, title and subtitle are observable fields for its layout,
 * coverTarget lets Glide deliver the cover image into cover, and clickCommand opens the topic. A
 * tap logs a click event with the tab id and topic id, then starts WebActivity on the community
 * topic URL followed by the topic id. topic and context are package fields that must be set before
 * a tap.
 */
package com.veltenor.ai.fragment.tabmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.utils.WebUrls;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.data.TopicBasicList;
import com.veltenor.ai.fragment.TabFragment;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OnlyOneTopicItemViewModel extends BaseViewModel {

    public OnlyOneTopicItemViewModel(Application application) {
        super(application);
    }

    public ObservableField<Drawable> cover = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    TopicBasicList topic;
    Context context;

    SimpleTarget<Drawable> coverTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Each drawable Glide delivers replaces the cover, so the card shows the latest loaded
            // image.
            cover.set(resource);
        }
    };

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openTopic();
        }
    });

    private void openTopic(){
        // A tap made while topic is null does nothing, so neither the event nor the page is
        // produced.
        if(topic!=null){
            HashMap<String, String> map = new HashMap<>();
            map.put("tab_id","" + TabFragment.tabId);
            map.put("topic_id","" + topic.getTopic_id());
            StatsTracker.trackEvent("DAODAO-APP-10704", map, "click", StatsTracker.defaultName);
            HashMap<String, String> data = new HashMap<>();
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("bundle",bundle);
            // The topic id is appended directly to the base URL with no separator, so id 42 yields
            // the base URL followed by 42.
            intent.putExtra("key_url", WebUrls.communityTopicUrl+topic.getTopic_id());
            intent.putExtra("key_title", "");
            context.startActivity(intent);
        }
    }
}
