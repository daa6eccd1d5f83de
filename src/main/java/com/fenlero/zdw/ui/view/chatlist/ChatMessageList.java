/*
 * Shows one conversation's messages in a ListView. init(String, ...) opens the conversation
 * through the chat client, installs a MessageListAdapter and scrolls to the end. Each refresh
 * replaces the adapter's list with the conversation's messages and redraws, so callers refresh
 * after messages change. The adapter gives each row a view type from its direction or from the
 * custom provider's type. It creates rows by type, through a ChatRowPresenter or as a
 * ChatRowMessage, and rebinds every row through ChatRow.setUpView with the shared click listener
 * and status callback.
 */
package com.fenlero.zdw.ui.view.chatlist;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.fenlero.tc.R;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRow;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRowMessage;
import com.fenlero.zdw.ui.view.chatlist.presenter.ChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first, in a list under a pull-to-refresh layout (pulling asks for older
 * messages). Rows of the custom kinds come from the custom row provider, the others are {@link ChatRowMessage}s.
 */
public class ChatMessageList extends RelativeLayout {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;
    protected EMConversation conversation;
    /**
     * Null until init(String, ...) runs. refresh and refreshSelectLast check it, so calling them
     * earlier does nothing.
     */
    protected MessageListAdapter messageAdapter;
    protected CustomChatRowProviderInterface customChatRowProvider;
    protected MessageListItemClickListener itemClickListener;
    protected EMCallBack messageStatusCallback;

    public ChatMessageList(Context context) {
        super(context);
        init(context);
    }

    public ChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatMessageList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Only inflates the layout and finds the two views. No adapter exists until the three-argument
     * init runs.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.chat_message_list, this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout);
        listView = (ListView) findViewById(R.id.list);
    }

    /**
     * Shows the signed-in user's conversation with toChatUsername, scrolled to its newest message.
     *
     * @param customChatRowProvider rows for the custom message kinds; null for none
     * @param messageStatusCallback told the result of sent messages still in progress when shown
     */
    public void init(String toChatUsername, CustomChatRowProviderInterface customChatRowProvider, EMCallBack messageStatusCallback) {
        this.customChatRowProvider = customChatRowProvider;
        this.messageStatusCallback = messageStatusCallback;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        messageAdapter = new MessageListAdapter();
        listView.setAdapter(messageAdapter);
        // Loads the messages and, when there are any, selects the last one so the list opens at
        // the newest.
        refreshSelectLast();
    }

    /**
     * Rows copy this listener when they are bound, so a listener set later reaches each row only
     * when that row is next bound.
     */
    public void setItemClickListener(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Reloads the conversation's messages.
     */
    public void refresh() {
        if (messageAdapter != null) {
            messageAdapter.refresh();
        }
    }

    /**
     * Reloads and scrolls to the newest message.
     */
    public void refreshSelectLast() {
        refresh();
        // The count check skips scrolling on an empty conversation, where count - 1 would be -1.
        if (messageAdapter != null && messageAdapter.getCount() > 0) {
            listView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    /**
     * Reloads and scrolls to the message at position.
     */
    public void refreshSeekTo(int position) {
        refresh();
        // position indexes the reloaded list. Unlike refreshSelectLast, it is handed to the
        // ListView as given.
        listView.setSelection(position);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public ListView getListView() {
        return listView;
    }

    public interface MessageListItemClickListener {
        /**
         * The sending-failed mark of a sent message was tapped.
         */
        void onResendClick(EMMessage message);

        /**
         * @return whether the tap was handled
         */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    protected class MessageListAdapter extends BaseAdapter {
        /**
         * View types 0 and 1 are the ordinary rows; custom types are numbered after
         * DEFAULT_TYPE_COUNT.
         */
        private static final int TYPE_SENT = 0;
        private static final int TYPE_RECEIVED = 1;
        private static final int DEFAULT_TYPE_COUNT = 2;

        private List<EMMessage> messages = new ArrayList<>();

        void refresh() {
            // The list is replaced rather than edited, and notifyDataSetChanged makes the ListView
            // rebind its visible rows.
            messages = conversation.getAllMessages();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            // Out-of-range positions give null instead of throwing.
            return position >= 0 && position < messages.size() ? messages.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // ListView sizes its recycling pools from this count, so the count must cover every
            // value getItemViewType returns.
            return DEFAULT_TYPE_COUNT + (customChatRowProvider != null ? customChatRowProvider.getCustomChatRowTypeCount() : 0);
        }

        /**
         * Sent and received ordinary messages, then one type per custom type (a custom type above 0).
         */
        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int customType = customType(message);
            // A custom type of 0 or less means an ordinary row. Otherwise the custom type is
            // shifted up, so custom type 1 gives view type 3.
            if (customType > 0) {
                return DEFAULT_TYPE_COUNT + customType;
            }
            return message.direct() == EMMessage.Direct.SEND ? TYPE_SENT : TYPE_RECEIVED;
        }

        private int customType(EMMessage message) {
            // Without a provider, every message counts as ordinary.
            return customChatRowProvider != null ? customChatRowProvider.getCustomChatRowType(message) : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            ChatRow chatRow;
            // ListView only hands back a convertView made for the same view type, so a recycled
            // row already has the right class and layout. Only a brand new row is created by type.
            if (convertView instanceof ChatRow) {
                chatRow = (ChatRow) convertView;
            } else {
                ChatRowPresenter presenter = customType(message) > 0
                        ? customChatRowProvider.getCustomChatRow(message, position, this) : null;
                // A custom type whose provider returns no presenter falls back to an ordinary
                // ChatRowMessage.
                chatRow = presenter != null ? presenter.createChatRow(getContext(), message, position, this)
                        : new ChatRowMessage(getContext(), message, position, this);
            }
            // New and recycled rows are both bound, since a recycled row still shows the message
            // it had before.
            chatRow.setUpView(message, position, itemClickListener, messageStatusCallback);
            return chatRow;
        }
    }
}
