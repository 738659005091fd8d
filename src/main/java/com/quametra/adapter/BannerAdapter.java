/*
 * Feeds AdInfo items to a banner carousel. onCreateHolder builds each page as a full-size rounded
 * image that crops to fill, and onBindView loads the ad's image URL into it through ImageLoader.
 */
package com.quametra.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import anno.httpconnection.httpslib.enity.AdInfo;

import com.blankj.utilcode.util.StringUtils;
import com.quametra.widget.ImageLoader;
import com.lorvavan.lib_common.ui.linearlaout.QMUIRadiusImageView;
import com.lorvavan.lib_common.util.DisplayUtils;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<AdInfo, ImageHolder> {

    public BannerAdapter(List<AdInfo> listBanners) {
        super(listBanners);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is itself an ImageView subclass, which is what ImageHolder's cast
        // requires.
        QMUIRadiusImageView view = new QMUIRadiusImageView(parent.getContext());
        // Converts 5 dp to pixels for the current screen density, so the corner rounding looks the
        // same on every device.
        view.setCornerRadius(DisplayUtils.dp2px(parent.getContext(), 5.0F));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, AdInfo data, int position, int size) {
        // A null image URL becomes an empty string before it is passed to the loader.
        ImageLoader.load(holder.imageView, StringUtils.null2Length0(data.getImg_url()));
    }
}
