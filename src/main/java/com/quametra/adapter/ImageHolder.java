/*
 * A RecyclerView holder whose item view must itself be an ImageView.
 */
package com.quametra.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        // The constructor casts the root view directly, so passing any other view type throws.
        this.imageView = (ImageView) view;
    }
}
