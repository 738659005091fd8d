/*
 * Holds the state of an ad marquee on a home tab: loadAds replaces the observable ad list and sets
 * visibility from its size, and a bound click command hides the marquee, with each showing and
 * closing reported to HomeAdStatistics.
 */
package com.quametra.fragment.homemodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.enity.AdInfo;

import com.quametra.analytics.HomeAdStatistics;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentTabHomeMarqueeModel  extends BaseViewModel {

    public ObservableList<AdInfo> adList = new ObservableArrayList<>();
    public ObservableField<Boolean> marqueeVisible = new ObservableField<>(false);

    public FragmentTabHomeMarqueeModel(Application application){
        super(application);
    }

    public void loadAds(List<AdInfo> ads){
            // Clearing first makes each load replace the previous ads rather than append to them.
            adList.clear();
            for(AdInfo ad:ads){
                adList.add(ad);
            }
            // Every nonempty load reports a shown event, even when the marquee is already visible.
            if(ads.size()>0){
                marqueeVisible.set(true);
                HomeAdStatistics.onMarqueeShown();
            }else{
                marqueeVisible.set(false);
            }
    }

    /**
     * Hiding leaves adList as it is, so a later loadAds call decides visibility again.
     */
    private void hideMarquee(){
        marqueeVisible.set(false);
        HomeAdStatistics.onMarqueeClosed();
    }

    public BindingCommand clickCommand = new BindingCommand(this::hideMarquee);

}
