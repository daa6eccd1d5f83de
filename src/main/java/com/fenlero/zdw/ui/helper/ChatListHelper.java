package com.fenlero.zdw.ui.helper;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.fenlero.zdw.ui.view.chatlist.ChatMessageList;
import com.fenlero.zdw.ui.view.chatlist.CustomChatRowProviderInterface;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRowRecall;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRowVoiceCall;
import com.fenlero.zdw.ui.view.chatlist.presenter.ChatRecallPresenter;
import com.fenlero.zdw.ui.view.chatlist.presenter.ChatRowPresenter;
import com.fenlero.zdw.ui.view.chatlist.presenter.ChatVoiceCallPresenter;

/**
 * Drives the chat screen's message list: what it shows (with the recall notices and call records as rows of their
 * own), pulling for older messages, and the taps on its rows, which go to the {@link Listener}.
 */
public class ChatListHelper {
    private static final int ROW_TYPE_RECALL = 1;
    private static final int ROW_TYPE_SENT_VOICE_CALL = 2;
    private static final int ROW_TYPE_RECEIVED_VOICE_CALL = 3;

    private final ChatMessageList mMessageList;
    private String mToChatUsername;
    private Listener mListener;

    public ChatListHelper(ChatMessageList messageList) {
        mMessageList = messageList;
    }

    /**
     * Shows the conversation with toChatUsername; sent messages still in progress when shown report their result to
     * messageStatusCallback.
     */
    public void init(String toChatUsername, EMCallBack messageStatusCallback) {
        mToChatUsername = toChatUsername;
        mMessageList.init(toChatUsername, new CustomChatRowProvider(), messageStatusCallback);
        mMessageList.setItemClickListener(new ChatMessageList.MessageListItemClickListener() {
            @Override
            public void onResendClick(EMMessage message) {
                // The failed message leaves its place and is sent again as the newest one.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mToChatUsername);
                if (conversation != null) {
                    conversation.removeMessage(message.getMsgId());
                }
                if (mListener != null) {
                    mListener.sendMessage(message);
                }
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                return mListener != null && mListener.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (mListener != null) {
                    mListener.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (mListener != null) {
                    mListener.onUserAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (mListener != null) {
                    mListener.onAvatarLongClick(username);
                }
            }
        });
        // Touching the list puts the keyboard and the input menu's panels away.
        mMessageList.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
                    mListener.hideCover();
                }
                return false;
            }
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Pulling the list down asks the listener for older messages.
     */
    public void setRefreshListener() {
        mMessageList.getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.refreshMessage();
                }
            }
        });
    }

    public void refreshMessageList() {
        mMessageList.refresh();
    }

    public void refreshMessageListAndScrollToLast() {
        mMessageList.refreshSelectLast();
    }

    public void refreshMessageListAndScrollTo(int position) {
        mMessageList.refreshSeekTo(position);
    }

    /**
     * Older messages are loaded only while the list shows its first (oldest) message.
     */
    public boolean canLoadMore() {
        return mMessageList.getListView().getFirstVisiblePosition() == 0;
    }

    public void stopRefresh() {
        mMessageList.getSwipeRefreshLayout().setRefreshing(false);
    }

    public interface Listener {
        /**
         * Sends message again (a message whose sending failed).
         */
        void sendMessage(EMMessage message);

        /**
         * The list was pulled for older messages; {@link #stopRefresh()} ends the pull.
         */
        void refreshMessage();

        /**
         * The list was touched.
         */
        void hideCover();

        void onUserAvatarClick(String username);

        void onAvatarLongClick(String username);

        /**
         * @return whether the tap was handled
         */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);
    }

    /**
     * Rows of their own for recall notices (1) and for sent (2) and received (3) call records; 0 for the others.
     */
    private static class CustomChatRowProvider implements CustomChatRowProviderInterface {

        @Override
        public int getCustomChatRowTypeCount() {
            return 4;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            if (message.getType() != EMMessage.Type.TXT) {
                return 0;
            }
            if (message.getBooleanAttribute(ChatRowRecall.MESSAGE_ATTR_IS_RECALL, false)) {
                return ROW_TYPE_RECALL;
            }
            if (message.getBooleanAttribute(ChatRowVoiceCall.MESSAGE_ATTR_IS_VOICE_CALL, false)
                    || message.getBooleanAttribute(ChatRowVoiceCall.MESSAGE_ATTR_IS_VIDEO_CALL, false)) {
                return message.direct() == EMMessage.Direct.SEND ? ROW_TYPE_SENT_VOICE_CALL : ROW_TYPE_RECEIVED_VOICE_CALL;
            }
            return 0;
        }

        @Override
        public ChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            switch (getCustomChatRowType(message)) {
                case ROW_TYPE_RECALL:
                    return new ChatRecallPresenter();
                case ROW_TYPE_SENT_VOICE_CALL:
                case ROW_TYPE_RECEIVED_VOICE_CALL:
                    return new ChatVoiceCallPresenter();
                default:
                    return null;
            }
        }
    }
}
