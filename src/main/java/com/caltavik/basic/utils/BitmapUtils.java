/*
 * Bitmap helpers: one stamps a watermark onto an image, and two decode a bitmap from a file path
 * or a resource id. waterMask scales the original to 1080 px wide, scales the mark to a fifth of
 * that width and paints both onto a new ARGB_8888 canvas. The decode methods return null on
 * failure instead of throwing, and always close their stream.
 */
package com.caltavik.basic.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;
import android.util.TypedValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 *     描述    : bitmap先关的工具方法
 *
 * </pre>
 */
public class BitmapUtils {


    /**
     * 给一个原图片 和水印图片 将原图添加水印（水印在右下角）
     */
    public static Bitmap waterMask(Bitmap bitmapOriginal, Bitmap bitmapWaterMark) {
        Bitmap dstbmp = null;
        // 原图的宽高和水印图片的宽高
        int w_ori = bitmapOriginal.getWidth();
        int h_ori = bitmapOriginal.getHeight();
        // 图片缩放的比例
        // 2.先将原图放大到1080 ，然后由于是相同的缩放比例，保证宽高缩放匹配。
        float siz = 1080f;
        // The height uses the same ratio as the width, so the aspect ratio is kept; for example, a
        // 540x960 image gives a ratio of 2, so h_siz is 1920.
        float h_siz = h_ori * (siz / w_ori);
        // 3.计算宽高的缩放比例
        float scale_h = h_siz / h_ori;
        // Both scales come out equal, 1080/w_ori, so the result is always 1080 px wide; for
        // example, 540x960 becomes 1080x1920.
        float scale_w = siz / w_ori;
        // 4.创建缩放矩阵
        Matrix matrixmat = new Matrix();
        // 5.新的宽高设置到缩放矩阵
        matrixmat.postScale(scale_w, scale_h);
        // 6创建一个原图缩放后的bitmap
        dstbmp = Bitmap.createBitmap(bitmapOriginal, 0, 0, w_ori, h_ori, matrixmat, true);
        //缩放水印
        float w_s = siz / 5;
        float h_s = w_s / 5;
        int w_ori_n = bitmapWaterMark.getWidth();
        int h_ori_n = bitmapWaterMark.getHeight();
        // One uniform factor, taken from the width alone, keeps the mark's proportions; for
        // example, a 108x54 mark gets a factor of 216/108 = 2 and becomes 216x108.
        float scale_w_n = w_s / w_ori_n;
        Matrix matrixmat_n = new Matrix();
        matrixmat_n.postScale(scale_w_n, scale_w_n);
        bitmapWaterMark = Bitmap.createBitmap(bitmapWaterMark, 0, 0, w_ori_n, h_ori_n, matrixmat_n, true);
        // The sizes are read again from the scaled bitmap because the filtered scale can round
        // them.
        w_ori_n = bitmapWaterMark.getWidth();// 获取水印图片的宽度
        h_ori_n = bitmapWaterMark.getHeight();// 获取水印图片高度

        /**
         * 上面的是限定了原图和水印的缩放比，故下面不需要再判断水印是否大于原图
         */
        // 6.创建背景图的bitmap
        Bitmap bitmap = Bitmap.createBitmap(dstbmp.getWidth(), dstbmp.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bitmap);
        // 7.画入背景图
        cv.drawBitmap(dstbmp, 0, 0, null);
        // 8.画入水印
        cv.drawBitmap(bitmapWaterMark, dstbmp.getWidth() - w_ori_n - 20, dstbmp.getHeight() - h_ori_n - 20, null);
        cv.save();
        cv.restore();
        return bitmap;
    }


    /**
     * 根据一个文件路径解码一个位图对象  (原android自带api上修改的)
     */
    public static Bitmap decodeFile(String pathName, BitmapFactory.Options opts) {
        Bitmap bm = null;
        InputStream stream = null;
        try {
            // The stream is opened here so that the finally block can close it whether decoding
            // succeeds or not.
            stream = new FileInputStream(pathName);
            bm = BitmapFactory.decodeStream(stream, null, opts);
        } catch (Exception e) {
            // Any failure, such as a missing file or a decode error, is only logged, and the
            // method falls through to return null.
            Log.e("BitmapFactory", "Unable to decode stream: " + e);
        } finally {
            if (stream != null) {
                try {
                    // A failure to close is swallowed so that it cannot hide the bitmap that was
                    // already decoded.
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        return bm;
    }

    /**
     * 根据一个资源id解码一个位图对象  (原android自带api上修改的)
     */
    public static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options opts) {
        Bitmap bm = null;
        InputStream is = null;

        try {
            // openRawResource fills this TypedValue with the resource's density, which
            // decodeResourceStream uses to scale the bitmap for the screen.
            final TypedValue value = new TypedValue();
            is = res.openRawResource(id, value);

            bm = BitmapFactory.decodeResourceStream(res, value, is, null, opts);
        } catch (Exception e) {
            /*  do nothing.
                If the exception happened on open, bm will be null.
             */
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }

        // If decoding failed while the caller asked to reuse opts.inBitmap, an exception is thrown
        // instead of returning null; without inBitmap a failure just returns null.
        if (bm == null && opts != null && opts.inBitmap != null) {
            throw new IllegalArgumentException("Problem decoding into existing bitmap");
        }
        return bm;
    }


}
