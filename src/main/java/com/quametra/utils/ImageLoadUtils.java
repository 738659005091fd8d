package com.quametra.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an image view (from layouts; a null URL clears the view).
 */
public class ImageLoadUtils {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
