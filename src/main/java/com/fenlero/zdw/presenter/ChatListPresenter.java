package com.fenlero.zdw.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The signed-in user's conversation list, newest conversation first.
 */
public class ChatListPresenter {
    private static final int MSG_REFRESH = 0;

    private Listener mListener;

    /**
     * Runs refreshes on the main thread; a refresh asked for while one is still waiting is dropped.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH && mListener != null) {
                mListener.refreshConversationListWithoutRepeatResult(loadConversationList());
            }
        }
    };

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Reloads the conversation list for the listener, once however often this is called before it runs.
     */
    public void refreshConversationListWithoutRepeat() {
        if (!mHandler.hasMessages(MSG_REFRESH)) {
            mHandler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    /**
     * Removes the conversation from the list, and its messages too when deleteMessages.
     */
    public void deleteConversation(EMConversation conversation, boolean deleteMessages) {
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), deleteMessages);
    }

    /**
     * Conversations that hold messages, by their newest message's time, newest first.
     */
    private List<EMConversation> loadConversationList() {
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation c1, EMConversation c2) {
                EMMessage m1 = c1.getLastMessage();
                EMMessage m2 = c2.getLastMessage();
                return Long.compare(m2.getMsgTime(), m1.getMsgTime());
            }
        });
        return conversations;
    }

    public interface Listener {
        void refreshConversationListWithoutRepeatResult(List<EMConversation> conversationList);
    }
}
