/*
 * Keeps typed references to the mine tab's views and the FragmentTabMyModel the layout binds to.
 * The VIP card comes as two parallel sets: GradientTextView title, description and expiry views
 * with svipBgView, and plain TextViews with normalBgView. The binding only exposes both sets and
 * chooses between neither. The constructor hands the root and observable-field count to
 * ViewDataBinding and stores thirty views in final fields in parameter order. setModel is left to
 * a concrete subclass.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;
import com.quametra.fragment.mymodel.FragmentTabMyModel;

/**
 * Base binding for the "my" tab (MineFragment): user info, the VIP card (gradient texts for SVIP,
 * plain ones otherwise), the menu, the profit list and the included top bar.
 */
public abstract class FragmentMyTotalNewBinding extends ViewDataBinding {

    public final ImageView feedbackIcon;
    public final ImageView loginIcon;
    /**
     * Typed RoundImageView, so this is an image view despite its Layout suffix; userNameLayout
     * below is likewise a TextView.
     */
    public final RoundImageView userHeadLayout;
    /**
     * Binding of the included top bar layout; its views are reached through this field.
     */
    public final LayoutMyTopbarBinding topbar;
    public final ImageView inviteIcon;
    public final ImageView myCoreIcon;
    public final ImageView vipNextView;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout vipLayout;
    public final LinearLayout userLayout;
    public final TextView phoneEditText;
    public final LinearLayout functionLayout;
    public final RelativeLayout topLayout;
    public final LinearLayout recycleLayout;
    public final LinearLayout menuLayout;
    public final RecyclerView profiteRecyclerView;
    public final TextView gradeTextView;
    public final TextView userNameLayout;
    /**
     * One of three GradientTextView fields, with svipTitleView and expireTextView; the plain
     * TextViews for the same card are normalDescView and normalTitleView.
     */
    public final GradientTextView svipDescView;
    public final TextView normalDescView;
    public final ImageView vipBadge;
    public final ImageView svipBgView;
    public final GradientTextView svipTitleView;
    /**
     * A GradientTextView here, while the field of the same name in FragmentMyTotalNew2Binding is a
     * plain TextView, so code shared between the two bindings cannot handle both the same way.
     */
    public final GradientTextView expireTextView;
    public final ConstraintLayout vipCardLayout;
    public final ImageView vipLogoView;
    public final TextView normalTitleView;
    public final TextView expireSubTextView;
    public final LinearLayout shareEntry;
    public final ImageView normalBgView;

    @Bindable
    protected FragmentTabMyModel model;

    /**
     * Most parameters share a handful of types (ImageView, TextView, LinearLayout,
     * ConstraintLayout, GradientTextView), so a reordered call still compiles and wires views to
     * the wrong fields; the order must match the calling subclass.
     */
    protected FragmentMyTotalNewBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView feedbackIcon,
            ImageView loginIcon,
            RoundImageView userHeadLayout,
            LayoutMyTopbarBinding topbar,
            ImageView inviteIcon,
            ImageView myCoreIcon,
            ImageView vipNextView,
            ConstraintLayout infoLayout,
            ConstraintLayout vipLayout,
            LinearLayout userLayout,
            TextView phoneEditText,
            LinearLayout functionLayout,
            RelativeLayout topLayout,
            LinearLayout recycleLayout,
            LinearLayout menuLayout,
            RecyclerView profiteRecyclerView,
            TextView gradeTextView,
            TextView userNameLayout,
            GradientTextView svipDescView,
            TextView normalDescView,
            ImageView vipBadge,
            ImageView svipBgView,
            GradientTextView svipTitleView,
            GradientTextView expireTextView,
            ConstraintLayout vipCardLayout,
            ImageView vipLogoView,
            TextView normalTitleView,
            TextView expireSubTextView,
            LinearLayout shareEntry,
            ImageView normalBgView) {
        // Java requires this call first; ViewDataBinding stores the root and sizes its
        // observable-field tracking from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.feedbackIcon = feedbackIcon;
        this.loginIcon = loginIcon;
        this.userHeadLayout = userHeadLayout;
        this.topbar = topbar;
        this.inviteIcon = inviteIcon;
        this.myCoreIcon = myCoreIcon;
        this.vipNextView = vipNextView;
        this.infoLayout = infoLayout;
        this.vipLayout = vipLayout;
        this.userLayout = userLayout;
        this.phoneEditText = phoneEditText;
        this.functionLayout = functionLayout;
        this.topLayout = topLayout;
        this.recycleLayout = recycleLayout;
        this.menuLayout = menuLayout;
        this.profiteRecyclerView = profiteRecyclerView;
        this.gradeTextView = gradeTextView;
        this.userNameLayout = userNameLayout;
        this.svipDescView = svipDescView;
        this.normalDescView = normalDescView;
        this.vipBadge = vipBadge;
        this.svipBgView = svipBgView;
        this.svipTitleView = svipTitleView;
        this.expireTextView = expireTextView;
        this.vipCardLayout = vipCardLayout;
        this.vipLogoView = vipLogoView;
        this.normalTitleView = normalTitleView;
        this.expireSubTextView = expireSubTextView;
        this.shareEntry = shareEntry;
        this.normalBgView = normalBgView;
    }

    /**
     * Abstract; how the model reaches the views is left to the implementing subclass.
     */
    public abstract void setModel(FragmentTabMyModel model);
}
