/*
 * Applies text styling spans to a SpannableString in place over the range from start up to but not
 * including end; for example, 0 and 3 cover characters 0 to 2. Each method adds one span, using
 * SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at start takes the style and text inserted at end
 * does not. A range outside the string throws IndexOutOfBoundsException.
 */
package com.caltavik.basic.utils.common;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

public class SpannableStringUtils {
    // 添加字体颜色
    public static void addColor(SpannableString string, int color, int start, int end) {
        // color is a packed ARGB int, such as one from Color.parseColor, and not a resource id.
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        string.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 添加背景颜色
     */
    public static void addBgColor(SpannableString string, int color, int start, int end) {
        // Paints the color behind the range rather than on the glyphs.
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        string.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 添加字体样式 字体大小样式
     */
    public static void RelativeSize(SpannableString string, float proportion, int start, int end) {
        // proportion scales the current text size; for example, 1.5 draws the range at 150%.
        RelativeSizeSpan sizeSpan_01 = new RelativeSizeSpan(proportion);
        string.setSpan(sizeSpan_01, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }



    /**
     * 字体添加删除线
     */
    public static void addStrike(SpannableString string,  int start, int end) {
        // Spans stack, so this can be combined with color or size spans on the same range.
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        string.setSpan(strikethroughSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 字体添加下划线
     */
    public static void addUnderline(SpannableString string,  int start, int end) {
        UnderlineSpan underlineSpan = new UnderlineSpan();
        string.setSpan(underlineSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 添加上标
     */
    public static void addSuperscript(SpannableString string,  int start, int end) {
        // This shifts the baseline up but keeps the size; pair it with RelativeSize to shrink the
        // text too.
        SuperscriptSpan span = new SuperscriptSpan();
        string.setSpan(span, start, end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 添加下标
     */
    public static void addSubscript(SpannableString string,  int start, int end) {
        // This lowers the baseline, again without changing the size.
        SubscriptSpan span = new SubscriptSpan();
        string.setSpan(span, start, end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * 字体设置成typeFace的样式，如{@link Typeface#BOLD}、{@link Typeface#ITALIC}
     */
    public static void addStyle(SpannableString string, int typeFace, int start, int end) {
        // typeFace is a style constant such as Typeface.BOLD or Typeface.ITALIC, not a Typeface
        // object.
        StyleSpan styleSpan_B = new StyleSpan(typeFace);
        string.setSpan(styleSpan_B, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 添加图片
     *
     * @param string
     * @param drawable
     * @param start
     * @param end
     */
    public static void addImg(SpannableString string, Drawable drawable, int start, int end) {
        // The drawable replaces the characters in the range when drawn, and is sized from its
        // bounds, so setBounds must be called first.
        ImageSpan span = new ImageSpan(drawable);
        string.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

}
