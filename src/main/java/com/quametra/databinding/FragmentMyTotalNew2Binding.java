/*
 * Keeps typed references to the views of the fragment_my_total_new2 layout, with a
 * TwinklingRefreshLayout as its refresh container, together with the FragmentTabMyModel that
 * layout binds to. The constructor passes the root view and observable-field count up to
 * ViewDataBinding, then stores twenty-three views in final fields in parameter order. The model is
 * set through the abstract setModel, which a concrete subclass implements, while the protected
 * @Bindable tabModel field is the property the layout's expressions read.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quametra.fragment.mymodel.FragmentTabMyModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Base binding for the fragment_my_total_new2 layout; fields and constructor order follow FragmentMyTotalNew2BindingImpl.
 */
public abstract class FragmentMyTotalNew2Binding extends ViewDataBinding {

    public final android.widget.ImageView feedbackIv;
    public final android.widget.ImageView feedbackIcon;
    public final aona.architecture.commen.ipin.widgets.dialog.RoundImageView loggedInIcon;
    /**
     * Binding of an included top bar layout, so the bar's own views are reached through it rather
     * than as fields of this class.
     */
    public final com.quametra.databinding.LayoutMyTopbarBinding topbarBinding;
    public final android.widget.ImageView ivMyCore;
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout vipIcon;
    public final android.widget.TextView phoneEdit;
    public final android.widget.LinearLayout myFunctionLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout myTopLayout;
    public final android.widget.ImageView orgJump;
    public final android.widget.LinearLayout recycleLayout;
    public final android.widget.LinearLayout scoreLayout;
    public final androidx.recyclerview.widget.RecyclerView profiteRecycler;
    public final android.widget.TextView vipGrade;
    public final android.widget.TextView textUserLayout;
    public final android.widget.TextView vipNameText;
    /**
     * Refresh container from the com.lcodecore tkrefreshlayout library; the sibling
     * FragmentMyTotalNewBinding declares no refresh field at all.
     */
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    public final android.widget.ImageView vipLogo;
    public final android.widget.LinearLayout vipTetle;
    public final android.widget.TextView vipName;
    public final android.widget.TextView expireTextView;
    public final android.widget.LinearLayout shareLayout;

    /**
     * The field is named tabModel, but it is set through setModel below, so searching for a
     * tabModel setter finds nothing.
     */
    @Bindable
    protected com.quametra.fragment.mymodel.FragmentTabMyModel tabModel;

    /**
     * Several parameters share the ImageView, TextView, LinearLayout or ConstraintLayout types, so
     * a reordered call still compiles and puts views into the wrong fields; the order must stay in
     * step with the subclass that calls it.
     */
    protected FragmentMyTotalNew2Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView feedbackIv,
            android.widget.ImageView feedbackIcon,
            aona.architecture.commen.ipin.widgets.dialog.RoundImageView loggedInIcon,
            com.quametra.databinding.LayoutMyTopbarBinding topbarBinding,
            android.widget.ImageView ivMyCore,
            androidx.constraintlayout.widget.ConstraintLayout userInfoLayout,
            androidx.constraintlayout.widget.ConstraintLayout vipIcon,
            android.widget.TextView phoneEdit,
            android.widget.LinearLayout myFunctionLayout,
            androidx.constraintlayout.widget.ConstraintLayout myTopLayout,
            android.widget.ImageView orgJump,
            android.widget.LinearLayout recycleLayout,
            android.widget.LinearLayout scoreLayout,
            androidx.recyclerview.widget.RecyclerView profiteRecycler,
            android.widget.TextView vipGrade,
            android.widget.TextView textUserLayout,
            android.widget.TextView vipNameText,
            com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout,
            android.widget.ImageView vipLogo,
            android.widget.LinearLayout vipTetle,
            android.widget.TextView vipName,
            android.widget.TextView expireTextView,
            android.widget.LinearLayout shareLayout) {
        // Java requires this call first; ViewDataBinding keeps the root view and sizes its
        // tracking of observable local fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.feedbackIv = feedbackIv;
        this.feedbackIcon = feedbackIcon;
        this.loggedInIcon = loggedInIcon;
        this.topbarBinding = topbarBinding;
        this.ivMyCore = ivMyCore;
        this.userInfoLayout = userInfoLayout;
        this.vipIcon = vipIcon;
        this.phoneEdit = phoneEdit;
        this.myFunctionLayout = myFunctionLayout;
        this.myTopLayout = myTopLayout;
        this.orgJump = orgJump;
        this.recycleLayout = recycleLayout;
        this.scoreLayout = scoreLayout;
        this.profiteRecycler = profiteRecycler;
        this.vipGrade = vipGrade;
        this.textUserLayout = textUserLayout;
        this.vipNameText = vipNameText;
        this.refreshLayout = refreshLayout;
        this.vipLogo = vipLogo;
        this.vipTetle = vipTetle;
        this.vipName = vipName;
        this.expireTextView = expireTextView;
        this.shareLayout = shareLayout;
    }

    public abstract void setModel(com.quametra.fragment.mymodel.FragmentTabMyModel model);
}

