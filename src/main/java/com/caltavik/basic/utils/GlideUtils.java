/*
 * Builds Glide RequestOptions for circle, rounded-corner and combined shape transforms, can add a
 * placeholder to options, and downloads a bitmap synchronously. The options methods return an
 * options object for the caller to pass to a Glide request; downLoad blocks the calling thread
 * until the load finishes.
 */
package com.caltavik.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.WorkerThread;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutionException;

/**
 * <pre>
 *     描述    : Glide的工具类
 * </pre>
 */
public class GlideUtils {

    /**
     * 普通裁成圆形
     * @return
     */
    public static RequestOptions circleCrop() {
        // The circle crop is paired with DiskCacheStrategy.ALL so that both the source and the
        // transformed image are cached on disk.
        return new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 圆角效果
     * @param radius
     * @return
     */
    public static RequestOptions roundedCorners(int radius) {
        // radius is the corner radius that Glide's RoundedCorners uses, in pixels.
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions options = new RequestOptions();
        options.transforms(roundedCorners);
        return options;
    }

    /**
     * 整合Transformation改变图片形状
     * @param radius
     * @return
     */
    public static RequestOptions circleCropAndRoundedCorners(int radius) {
        RequestOptions options = new RequestOptions();
        // Transforms run in order, so the image is circle-cropped first and then rounded-corner
        // clipped.
        options.transforms(new CircleCrop(), new RoundedCorners(radius));
        return options;
    }


    /**
     * 给options加上加上占位图
     * @param options
     * @param resourceId 占位图资源文件ID
     * @return
     */
    public static RequestOptions placeHolder(RequestOptions options, @DrawableRes int resourceId) {
        // A null options argument gets a fresh RequestOptions, so callers can use this helper to
        // start a chain.
        if (options == null) {
            options = new RequestOptions();
        }
        options.placeholder(resourceId);
        return options;
    }
    /**
     * 下载Bitmap。注意，在解析的时候，这个下载是同步的，需放子线程
     *
     * @param context
     * @param url     url
     * @return bitmap
     * @throws ExecutionException
     * @throws InterruptedException
     */
    @WorkerThread
    public static Bitmap downLoad(Context context, String url) throws ExecutionException, InterruptedException {
        FutureTarget<Bitmap> submit = Glide.with(context)
                .asBitmap()
                .load(url)
                .submit();
        // get() blocks until Glide finishes loading; a failed load surfaces as ExecutionException,
        // and an interrupt surfaces as InterruptedException.
        Bitmap bitmap = submit.get();
        return bitmap;
    }
}
