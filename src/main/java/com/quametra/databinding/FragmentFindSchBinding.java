/*
 * Holds the views of a refreshable, scrolling list layout: a header, a tag row, a back image, a
 * title, count and hint texts, and an included default top bar. It also holds a bindable
 * FindSchViewModel. Each part is assigned once in the constructor, and the binding logic lives in
 * an implementing class.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.model.FindSchViewModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindSchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView backImage;
    /**
     * A nested binding for the included top bar rather than a view, with its own variables and
     * pending bindings.
     */
    @NonNull
    public final LayoutDefaultTopbarBinding topbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout listHeader;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout lastRankLayout;
    @NonNull
    public final LinearLayout dislikeLayout;

    @Bindable
    protected FindSchViewModel mViewModel;

    /**
     * Parameters are assigned one to one in declaration order, so a subclass must pass views in
     * exactly this order. Swapping two of the same type, such as two of the LinearLayouts, still
     * compiles but wires the wrong view to each field.
     */
    protected FragmentFindSchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, TextView titleText, FrameLayout frameContainer
        , ImageView backImage, LayoutDefaultTopbarBinding topbar, RecyclerView recyclerView
        , LinearLayout listHeader, LinearLayout tagLayout, RelativeLayout headerLayout, NestedScrollView scrollView, SmartRefreshLayout refreshLayout, TextView hintText, TextView countText, LinearLayout lastRankLayout, LinearLayout dislikeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull on these fields is only an annotation; a null passed in is stored without any
        // check.
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.backImage = backImage;
        this.topbar = topbar;
        this.recyclerView = recyclerView;
        this.listHeader = listHeader;
        this.tagLayout = tagLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.lastRankLayout = lastRankLayout;
        this.dislikeLayout = dislikeLayout;
    }
}
