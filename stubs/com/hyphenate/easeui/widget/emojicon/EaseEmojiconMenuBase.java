// Stand-in for EaseUI's com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenuBase: the base of emoji menus, telling
// its listener which emoji was tapped or that delete was tapped.
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;

public abstract class EaseEmojiconMenuBase extends LinearLayout {
    protected EaseEmojiconMenuListener listener;

    public EaseEmojiconMenuBase(Context context) {
        super(context);
    }

    public EaseEmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        /**
         * An emoji was tapped.
         */
        void onExpressionClicked(EaseEmojicon emojicon);

        /**
         * The delete key of a NORMAL emoji group was tapped.
         */
        void onDeleteImageClicked();
    }
}
