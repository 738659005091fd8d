/*
 * Holds references to the views of a layout with a circular avatar image, several images and text
 * views, four row layouts, a recycler view and an included top bar binding, plus a bindable
 * FragmentTabMyModel for a subclass to bind. Every view field is final and set once in the
 * constructor, so the views cannot be swapped after construction.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.fragment.tabmodel.FragmentTabMyModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyTotalNewBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final ImageView iconImage;
    public final ImageView optionalImage;
    public final TextView nameText;
    public final TextView infoText;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final ConstraintLayout contentLayout;
    public final TextView followText;
    public final TextView fansText;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final RecyclerView recyclerView;
    public final TextView textView187;
    public final TextView textView188;
    public final LayoutMyTopbar1Binding topBar;
    // variables
    @Bindable
    protected FragmentTabMyModel mViewModel;

    /**
     * Parameter order differs from field order: topBar comes fourth, right after optionalImage, so
     * callers must pass views in parameter order.
     */
    protected FragmentMyTotalNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage, ImageView iconImage, ImageView optionalImage, LayoutMyTopbar1Binding topBar, TextView nameText, TextView infoText, LinearLayout firstRow, LinearLayout secondRow, ConstraintLayout contentLayout, TextView followText, TextView fansText, LinearLayout thirdRow, LinearLayout fourthRow, RecyclerView recyclerView, TextView textView187, TextView textView188) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.optionalImage = optionalImage;
        this.topBar = topBar;
        // Registering the top bar as a contained binding ties it to this binding, so its rebind
        // requests are scheduled through this binding rather than on their own.
        setContainedBinding(this.topBar);
        this.nameText = nameText;
        this.infoText = infoText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.contentLayout = contentLayout;
        this.followText = followText;
        this.fansText = fansText;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.recyclerView = recyclerView;
        this.textView187 = textView187;
        this.textView188 = textView188;
    }
}
