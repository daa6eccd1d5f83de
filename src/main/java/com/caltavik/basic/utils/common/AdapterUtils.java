/*
 * Resizes a view so that its content area matches a drawable's aspect ratio. One dimension is kept
 * as measured, and the other is computed and written back into the LayoutParams. Both methods read
 * the measured size, so they must run after the view has been laid out.
 */
package com.caltavik.basic.utils.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * <pre>
 *     描述    : 适配器 工具
 * </pre>
 */
public class AdapterUtils {


    /**
     * 根据drawable 给定一个固定高度的view 同比例适配  注意 设置该view的高度一定为wrap_content ,适配的时候width 视为高度
     * @param view
     * @param drawable
     */
    public static void adapterFixedHeightViewWithDrawable(View view,Drawable drawable){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The content height is the measured height minus vertical padding; before layout
        // getHeight() is 0, so the computed width would be 0.
        int vh = view.getHeight() - view.getPaddingTop()- view.getPaddingBottom();
        float scale = (float) vh / (float) drawable.getIntrinsicHeight();
        // For example, a content height of 180 and a 90x60 drawable give a scale of 3 and a width
        // of 270, before horizontal padding is added back.
        int vw = Math.round(drawable.getIntrinsicWidth() * scale);
        params.width = vw + view.getPaddingLeft() + view.getPaddingRight();
        view.setLayoutParams(params);
    }

    /**
     * 根据Drawable ,给定一个固定宽度的View视图自适应唯高度的  注意 设置该view的宽度信息必须为wrap_content
     * @param view   视图
     * @param drawable  可绘制对象
     */
    public static void adapterFixedWidthViewWithDrawable(View view, Drawable drawable){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The content width is the measured width minus horizontal padding.
        int vw = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float scale = (float) vw / (float) drawable.getIntrinsicWidth();
        // For example, a content width of 300 and a 150x100 drawable give a scale of 2 and a
        // height of 200, before vertical padding is added.
        int vh = Math.round(drawable.getIntrinsicHeight() * scale);
        params.height = vh + view.getPaddingTop() + view.getPaddingBottom();
        view.setLayoutParams(params);
    }

}
