/*
 * Copies a string to the system clipboard as a plain-text ClipData with a fixed label.
 */
package com.caltavik.basic.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * <pre>
 *     描述    : Text相关的工具类
 * </pre>
 */
public class TextZdwUtils {

    /**
     * 复制内容到剪切板
     * @param content
     */
    public static void copyTextToClipboard(Context context,String content){
        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // This replaces whatever the clipboard held before.
        cm.setPrimaryClip(mClipData);
    }

}
