package com.fenlero.zdw.ui.view.chatlist.chat_row;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.fenlero.tc.R;

/**
 * The record of a voice or video call: a text message marked with {@link #MESSAGE_ATTR_IS_VOICE_CALL} or
 * {@link #MESSAGE_ATTR_IS_VIDEO_CALL}, shown in a bubble after the call's kind.
 */
public class ChatRowVoiceCall extends ChatRow {
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleLayout();
    }

    @Override
    protected void onSetUpView() {
        findViewById(R.id.iv_chat_image).setVisibility(View.GONE);
        String kind = context.getString(message.getBooleanAttribute(MESSAGE_ATTR_IS_VIDEO_CALL, false)
                ? R.string.chat_video_call : R.string.chat_voice_call);
        contentView.setText("[" + kind + "] " + ((EMTextMessageBody) message.getBody()).getMessage());
    }
}
