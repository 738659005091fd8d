package com.quametra.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from its address into an image view.
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
