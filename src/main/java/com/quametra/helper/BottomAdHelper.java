package com.quametra.helper;

import android.app.Application;
import android.view.ViewGroup;

import anno.httpconnection.httpslib.enity.AdInfo;

import com.quametra.adapter_model.Ad2ViewModel;
import com.quametra.databinding.FragmentHomeTotalBinding;
import com.quametra.fragment.TabHomeFragment;
import com.quametra.fragment.homemodel.FragmentTabHomeModel;

import java.util.List;

/**
 * The legacy home's bottom ad row (MIDBOTbanner_homePage_APP): one Ad2ViewModel per ad in the
 * model's ad2Items, laid out as one grid row that scrolls sideways, each cell sized like the
 * fixed ads above it (330/750 of the screen width). With no ad the row shows one placeholder
 * (id 0: the default banner, no click).
 */
public class BottomAdHelper {

    public static void bind(Application application, FragmentTabHomeModel homeModel, FragmentHomeTotalBinding binding,
                            TabHomeFragment fragment, List<AdInfo> ads) {
        homeModel.ad2Items.clear();
        if (ads.isEmpty()) {
            Ad2ViewModel placeholder = new Ad2ViewModel(application);
            placeholder.loadAd(fragment.getContext(), 0, "", "", "");
            homeModel.ad2Items.add(placeholder);
        }
        for (AdInfo ad : ads) {
            Ad2ViewModel item = new Ad2ViewModel(application);
            item.loadAd(fragment.getContext(), ad.getId(), ad.getImg_url(), ad.getSkip_url(), ad.getTitle());
            homeModel.ad2Items.add(item);
        }
        int count = homeModel.ad2Items.size();
        int cellWidth = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 330.0f / 750.0f);
        binding.gridView.setNumColumns(count);
        binding.gridView.setColumnWidth(cellWidth);
        ViewGroup.LayoutParams params = binding.gridView.getLayoutParams();
        params.width = cellWidth * count;
        binding.gridView.setLayoutParams(params);
    }
}
