/*
 * Declares the view holder for one message list row, keeping final references to the row's views
 * plus a bindable item view model for a concrete subclass to fill and bind. A subclass passes in
 * the views it has located. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.fragment.image.ImageOverlapView2;
import com.veltenor.ai.viewmodel.ListItemMessageVm;

public abstract class MessageListItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null, so each must be supplied through the
     * constructor and cannot be swapped later.
     */
    @NonNull
    public final ImageOverlapView2 imageOverlap;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout messageLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LinearLayout actionLayoutLeft;
    @NonNull
    public final LinearLayout actionLayoutRight;
    @NonNull
    public final LinearLayout actionLayoutCenter;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final ImageView flagImage;
    @Bindable
    protected ListItemMessageVm mItemVm;

    /**
     * _localFieldCount sets how many observable slots the superclass reserves for the subclass's
     * expressions; the superclass call must come first, as Java requires, before any view field is
     * assigned.
     */
    protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageOverlapView2 imageOverlap, ConstraintLayout itemLayout, ConstraintLayout messageLayout, TextView timeText, TextView nameText, TextView contentText, ImageView avatarImage, RelativeLayout badgeLayout, RecyclerView messageList, ConstraintLayout footerLayout, LinearLayout actionLayoutLeft, LinearLayout actionLayoutRight, LinearLayout actionLayoutCenter, LinearLayout statusLayout, ImageView iconImage, ImageView arrowImage, ImageView tagImage, ImageView flagImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlap = imageOverlap;
        this.itemLayout = itemLayout;
        this.messageLayout = messageLayout;
        this.timeText = timeText;
        this.nameText = nameText;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.badgeLayout = badgeLayout;
        this.messageList = messageList;
        this.footerLayout = footerLayout;
        this.actionLayoutLeft = actionLayoutLeft;
        this.actionLayoutRight = actionLayoutRight;
        this.actionLayoutCenter = actionLayoutCenter;
        this.statusLayout = statusLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.tagImage = tagImage;
        this.flagImage = flagImage;
    }
}
