/*
 * Backs a list row that shows up to two topic cards side by side. bindTopics stores the two
 * TopicBasicList entries and the host Context, fills the observable title and description fields,
 * and asks Glide to load each cover image into a target that writes the result into the matching
 * Drawable field when it arrives. The constructor creates two BindingCommands that read the stored
 * topics and Context at tap time. Each one logs a click event with the tab and topic ids and opens
 * WebActivity on the topic's community URL. Taps do nothing until bindTopics has stored a non-null
 * topic for that slot.
 */
package com.veltenor.ai.fragment.tabmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.data.TopicBasicList;
import com.veltenor.ai.fragment.TabFragment;

import anno.httpconnection.httpslib.utils.WebUrls;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TopicItemViewModel extends BaseViewModel {
    /**
     * The Drawable fields start empty and are filled later by the targets below, so a row can show
     * its text before its image.
     */
    public ObservableField<Drawable> firstImage = new ObservableField<>();
    public ObservableField<Drawable> secondImage = new ObservableField<>();
    public ObservableField<String> firstTitle = new ObservableField<>();
    public ObservableField<String> secondTitle = new ObservableField<>();
    public ObservableField<String> firstDesc = new ObservableField<>();
    public ObservableField<String> secondDesc = new ObservableField<>();
    public ObservableField<Boolean> showTopics = new ObservableField<>();

    /**
     * There is one target per slot, and the same target is reused on every bind. Its only job is
     * to hand the loaded drawable to firstImage.
     */
    SimpleTarget<Drawable> firstImageTarget = new SimpleTarget<Drawable>() {

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            TopicItemViewModel.this.firstImage.set(resource);
        }
    };

    SimpleTarget<Drawable> secondImageTarget = new SimpleTarget<Drawable>() {

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            TopicItemViewModel.this.secondImage.set(resource);
        }
    };
    public BindingCommand firstClickCommand;
    public BindingCommand secondClickCommand;
    TopicBasicList firstTopic;
    TopicBasicList secondTopic;


    Context context;

    /**
     * show only drives showTopics. A null topic leaves that slot's fields as they were, so bind(A,
     * B) followed by bind(C, null) keeps B's title, description and image in the second slot.
     */
    public void bindTopics(Context context, boolean show, TopicBasicList first, TopicBasicList second) {
        this.context = context;
        this.firstTopic = first;
        this.secondTopic = second;
        showTopics.set(show);
        if (first != null) {
            Glide.with(context).load(first.getTopic_img_url()).into(firstImageTarget);
            // The title gets a leading '#', so a topic named "travel" is shown as "#travel".
            firstTitle.set("#" + first.getTopic_name());
            firstDesc.set(first.getTopic_desc());
        }

        if (second != null) {
            Glide.with(context).load(second.getTopic_img_url()).into(secondImageTarget);
            secondTitle.set("#" + second.getTopic_name());
            secondDesc.set(second.getTopic_desc());
        }
    }

    public TopicItemViewModel(@NonNull Application application) {
        super(application);
        // The lambdas call the open methods, which read firstTopic and secondTopic at click time,
        // so the commands always follow the last bindTopics call.
        firstClickCommand = new BindingCommand<>(() -> TopicItemViewModel.this.openFirstTopic());
        secondClickCommand = new BindingCommand<>(() -> TopicItemViewModel.this.openSecondTopic());
    }

    private void openFirstTopic() {
        // A null topic means this slot was never bound or was bound empty, and the tap is ignored.
        if (firstTopic != null) {
            HashMap<String, String> params = new HashMap<>();
            // tabId is a static on TabFragment read at click time. Appending "" turns the number
            // into the string the stats map needs.
            params.put("tab_id", TabFragment.tabId + "");
            params.put("topic_id", firstTopic.getTopic_id() + "");
            StatsTracker.trackEvent("DAODAO-APP-10704", params, "click", StatsTracker.defaultName);

            Map<String, String> parmas = new HashMap<>();
            Bundle args = new Bundle();
            final Intent intent = new Intent(
                    context, WebActivity.class);
            intent.putExtra("bundle", args);
            // The URL is the shared community prefix with the topic id appended directly, e.g. the
            // prefix followed by 42.
            intent.putExtra("key_url", WebUrls.communityTopicUrl + firstTopic.getTopic_id());
            intent.putExtra("key_title", "");
            // This uses the Context from bindTopics and adds no FLAG_ACTIVITY_NEW_TASK, so that
            // Context must be one that can start activities on its own, such as an Activity.
            context.startActivity(intent);
        }
    }

    /**
     * Mirrors openFirstTopic for the second slot, so any change to the event or the URL has to be
     * made in both.
     */
    private void openSecondTopic() {
        if (secondTopic != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("tab_id", TabFragment.tabId + "");
            params.put("topic_id", secondTopic.getTopic_id() + "");
            StatsTracker.trackEvent("DAODAO-APP-10704", params, "click", StatsTracker.defaultName);

            Map<String, String> parmas = new HashMap<>();
            Bundle args = new Bundle();
            final Intent intent = new Intent(
                    context, WebActivity.class);
            intent.putExtra("bundle", args);
            intent.putExtra("key_url", WebUrls.communityTopicUrl + secondTopic.getTopic_id());
            intent.putExtra("key_title", "");
            context.startActivity(intent);
        }
    }
}
