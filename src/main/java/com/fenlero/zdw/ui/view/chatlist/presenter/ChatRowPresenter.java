package com.fenlero.zdw.ui.view.chatlist.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRow;

/**
 * Builds the row view for one kind of message of the chat list.
 */
public abstract class ChatRowPresenter {

    public ChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return onCreateChatRow(cxt, message, position, adapter);
    }

    protected abstract ChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);
}
