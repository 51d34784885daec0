/*
 * Thin helpers over Glide that load a URL or a resource into an ImageView. Avatars are cropped to
 * a circle unless asked otherwise.
 */
package com.zalvatra.lsdsj.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalvatra.lsdsj.R;

/**
 * Image loading through Glide. Avatars show male_avatar while loading and when they fail.
 */
public class ImageLoaderUtil {

    public static void loadAvatar(ImageView imageView, String url) {
        loadAvatar2(imageView, url, true);
    }

    public static void loadAvatar2(ImageView imageView, String url, boolean circle) {
        // Glide.with(imageView) ties the request to that view, so a later load into the same view
        // replaces this one.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url)
                .placeholder(R.mipmap.male_avatar).error(R.mipmap.male_avatar);
        (circle ? builder.circleCrop() : builder).into(imageView);
    }

    public static void loadImage(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }
}
