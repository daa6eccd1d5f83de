/*
 * Two Glide helpers that load into an ImageView with the touxiang mipmap passed to
 * GlideUtils.placeHolder: one takes a URL string as is, the other takes a Uri and adds a circle
 * crop.
 */
package com.fenlero.tc.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caltavik.basic.utils.GlideUtils;
import com.fenlero.tc.R;

/**
 * Image loading through Glide; the default head (touxiang) shows while loading and when the load
 * fails.
 */
public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(GlideUtils.placeHolder(null, R.mipmap.touxiang))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.touxiang))
                .into(imageView);
    }
}
