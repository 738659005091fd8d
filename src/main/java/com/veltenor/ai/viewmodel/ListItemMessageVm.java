/*
 * Fills one home-feed plan card from a HomeDataInfo. bind copies plan fields into observable
 * fields, splits the tag string into SelectItemTagVm chips, formats the cost and period line, and
 * picks up to four key step names. The cover image arrives later through Glide into coverTarget.
 * openWebCommand logs a click with the current tab and plan ids, then opens the plan page in
 * WebActivity. bind must run before the command, since the command reads context and homeData.
 */
package com.veltenor.ai.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.utils.WebUrls;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.veltenor.ai.data.HomeDataInfo;
import com.veltenor.ai.fragment.TabFragment;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * PlanInfo
 */
public class ListItemMessageVm extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subTitle = new ObservableField<>("");
    public ObservableField<String> summary = new ObservableField<>("");
    public ObservableField<Drawable> coverImage = new ObservableField<>();
    public ObservableField<String> titleDesc = new ObservableField<>("");
    /**
     * Holds the number of tag chips, matching tagItems after bind.
     */
    public ObservableField<Integer> tagCount = new ObservableField<>(0);
    public ItemBinding<SelectItemTagVm> tagItemBinding = ItemBinding.of(4, R.layout.select_item_tag_vm);
    public ObservableList<SelectItemTagVm> tagItems = new ObservableArrayList<>();
    public ObservableField<String> expenseText = new ObservableField<>("");
    public ObservableField<String> stepCountText = new ObservableField<>("");
    public ObservableField<String> firstStepName = new ObservableField<>("");
    public ObservableField<String> secondStepName = new ObservableField<>("");
    public ObservableField<String> thirdStepName = new ObservableField<>("");
    public ObservableField<String> fourthStepName = new ObservableField<>("");
    public ObservableField<String> successRate = new ObservableField<>("");
    /**
     * Used both for Glide and for starting WebActivity.
     */
    Context context;
    Application application;
    HomeDataInfo homeData;

    public ListItemMessageVm(Application application) {
        super(application);
        this.application=application;

    }
    /**
     * Expects a fresh instance per card, because tagItems is only ever added to here.
     */
    public void bind(Context context, int position, HomeDataInfo homeData){
        this.context=context;
        this.homeData=homeData;
        //将数据重新赋值
        title.set(homeData.getPlan().getTitle());
        titleDesc.set(homeData.getPlan().getTitle_desc());
        // The success rate is shown with a percent sign, so 85 gives "85%".
        successRate.set(homeData.getPlan().getSucess_rate()+"%");
        Glide.with(context).load(homeData.getPlan().getCover_img_url()).into(coverTarget);
        String tagString=homeData.getPlan().getTags();
        // An empty tag string yields no chips. Splitting "" on commas would give one blank element
        // instead.
        String tags[]=new String[]{};
        if(!tagString.isEmpty()){
           // The string is comma-separated, so "a,b" gives two chips in that order.
           tags = tagString.split(",");
        }
        for(String tag:tags){
            SelectItemTagVm tagVm=new SelectItemTagVm(application);
            tagVm.setTagName(tag);
            tagItems.add(tagVm);
        }
        tagCount.set(tagItems.size());
        // A zero expense shows the free label, followed by the period.
        if(homeData.getPlan().getExpenses()==0){
            expenseText.set("费用 免费"+" | "+"周期 "+homeData.getPlan().getTime_value());
        }else{
            // Expenses are divided by 100 with integer division before display; for example,
            // 1234567 gives 12345.
            int expense=homeData.getPlan().getExpenses()/100;
            // Values above 10000 are shown in units of ten thousand, truncated, so 12345 becomes
            // 1. A value of exactly 10000 stays in the plain form.
            if(expense>10000){
                expenseText.set("费用 "+expense/10000+"万元"+" | "+"周期 "+homeData.getPlan().getTime_value());
            }else{
                expenseText.set("费用 "+expense+"元"+" | "+"周期 "+homeData.getPlan().getTime_value());
            }

        }

        summary.set(homeData.getPlan().getTitle_desc());
        // Shows the total step_count, which can exceed the four key steps listed below.
        stepCountText.set("共"+homeData.getStep_count()+"步");
        // Each of the four slots takes the matching key step when the list is long enough and an
        // empty string otherwise. For example, two key steps fill the first two slots and leave
        // the other two blank.
        firstStepName.set( homeData.getKey_step_list().size()>0? homeData.getKey_step_list().get(0).getStep_name():"");
        secondStepName.set( homeData.getKey_step_list().size()>1? homeData.getKey_step_list().get(1).getStep_name():"");
        thirdStepName.set( homeData.getKey_step_list().size()>2? homeData.getKey_step_list().get(2).getStep_name():"");
        fourthStepName.set( homeData.getKey_step_list().size()>3? homeData.getKey_step_list().get(3).getStep_name():"");
    }



    /**
     * Glide delivers the cover here once it has loaded; coverImage stays null until then.
     */
    SimpleTarget<Drawable> coverTarget=new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            coverImage.set(resource);
        }
    };


    public BindingCommand openWebCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件，打开web
            HashMap<String,String> map=new HashMap<>();
            // Reads the static TabFragment.tabId at click time, so the tab recorded is whichever
            // one is current then.
            map.put("tab_id",""+TabFragment.tabId);
            map.put("plan_id",""+homeData.getPlan().getId());
            StatsTracker.trackEvent("DAODAO-APP-10703", map, "click", StatsTracker.defaultName);

            Intent intent = new Intent(context,WebActivity. class);
            // The plan id is appended to WebUrls.solutionUrl as the id query parameter.
            intent.putExtra("key_url", WebUrls.solutionUrl+"?id="+homeData.getPlan().getId());
            intent.setAction(Intent.ACTION_VIEW);
            Bundle bundle=new Bundle();
            // The hide flag travels inside a nested Bundle extra named bundle, not as a direct
            // extra on the intent.
            bundle.putBoolean("hidden_tool_bar",true);//隐藏toolbar
            intent.putExtra("bundle",bundle);
            context.startActivity(intent);
        }
    });
}
