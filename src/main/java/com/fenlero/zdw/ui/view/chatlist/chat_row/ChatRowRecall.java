package com.fenlero.zdw.ui.view.chatlist.chat_row;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.fenlero.tc.R;

/**
 * The notice left in the conversation where a message was recalled: a local text message marked with
 * {@link #MESSAGE_ATTR_IS_RECALL}, shown as a centred line.
 */
public class ChatRowRecall extends ChatRow {
    public static final String MESSAGE_ATTR_IS_RECALL = "message_recall";

    public ChatRowRecall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.chat_row_recall, this);
    }

    @Override
    protected void onSetUpView() {
        contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
    }
}
