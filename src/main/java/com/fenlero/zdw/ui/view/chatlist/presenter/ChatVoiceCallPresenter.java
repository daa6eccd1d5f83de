/*
 * Supplies the chat-list row for voice call messages by overriding the row factory hook of
 * ChatRowPresenter, so each row it builds is a ChatRowVoiceCall bound to the given message,
 * position and adapter.
 */
package com.fenlero.zdw.ui.view.chatlist.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRow;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRowVoiceCall;

/**
 * voice call message
 */
public class ChatVoiceCallPresenter extends ChatRowPresenter {

    @Override
    protected ChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowVoiceCall(cxt, message, position, adapter);
    }

}
