package com.quametra.adapter_model;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.enity.AdInfo;

import aona.architecture.commen.ipin.widgets.VerticalMarqueeLayout;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.quametra.utils.ImageLoadUtils;
import com.rd.PageIndicatorView;
import com.veltenor.ai.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding adapters of images, texts, pagers, lists and refresh layouts used by the com.quametra
 * layouts.
 */
public class ImageBindingAdapter {

    /** True sets the bold typeface, false the normal one. */
    public static void setTextStyle(TextView textView, boolean bold) {
        textView.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoadUtils.loadImage(imageView, url);
    }

    /** As loadImage, shown with the placeholder (0: none) while it loads. */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
    }

    public static void setDescText(TextView textView, String text) {
        textView.setText(text);
    }

    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * A vertical list of the items; the number beside them (count, page count, style) does not
     * change how it is laid out. Nothing is bound while the model (items, item binding) is null.
     */
    public static void setItems(RecyclerView recyclerView, int count, List items, ItemBinding itemBinding) {
        if (items == null || itemBinding == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter();
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public static void setCurrentItem(ViewPager viewPager, int item) {
        viewPager.setCurrentItem(item);
    }

    public static void setPageCount(PageIndicatorView indicatorView, int count) {
        indicatorView.setCount(count);
    }

    /**
     * The refresh layout's header (a pull-down arrow with gray text) and footer: state 0 allows
     * load-more with a spinner footer, any other state turns load-more off.
     */
    public static void setFooterState(TwinklingRefreshLayout layout, int state) {
        SinaRefreshView header = new SinaRefreshView(layout.getContext());
        header.setArrowResource(R.drawable.logding_dialog);
        header.onPullingDown(0f, 0f, 0f);
        header.setTextColor(0xFF9D9D9D);
        if (state != 0) {
            layout.setEnableLoadmore(false);
        } else {
            layout.setEnableLoadmore(true);
            LoadingView footer = new LoadingView(layout.getContext());
            footer.setArrowResource(R.drawable.logding_dialog);
            layout.setBottomView(footer);
        }
        layout.setHeaderView(header);
    }

    /** One marquee row per ad (its picture and text), scrolling when there is more than one. */
    public static void bindAds(VerticalMarqueeLayout marqueeLayout, ObservableList<AdInfo> ads) {
        if (ads == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(marqueeLayout.getContext());
        List<View> views = new ArrayList<>();
        for (AdInfo ad : ads) {
            View view = inflater.inflate(R.layout.marquee_target_item, marqueeLayout, false);
            ((TextView) view.findViewById(R.id.marquee_desc)).setText(ad.getContent());
            ImageLoadUtils.loadImage((ImageView) view.findViewById(R.id.iv_head), ad.getImg_url());
            views.add(view);
        }
        marqueeLayout.setViewList(views);
    }
}
