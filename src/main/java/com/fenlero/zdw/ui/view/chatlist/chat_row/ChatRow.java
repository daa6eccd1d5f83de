/*
 * Gives every chat row the same base. The constructor has the subclass inflate its layout, then
 * looks up the shared views by id, leaving null any view the layout lacks. setUpView rebinds the
 * row, which the list adapter recycles, to a message and position. It sets the shared part
 * (timestamp, nickname, avatar, send state), then the subclass's bubble content, then click
 * handlers that report to the list's MessageListItemClickListener. The adapter passed in is read
 * back for the previous message when deciding whether to show the time.
 */
package com.fenlero.zdw.ui.view.chatlist.chat_row;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;
import com.fenlero.tc.R;
import com.fenlero.zdw.ui.view.chatlist.ChatMessageList;
import com.caltavik.basic.utils.GlideUtils;

import java.util.Date;

/**
 * One message of the chat list: the time (when it is not close to the previous message's), the sender's avatar and
 * nickname, the bubble (filled by the subclass) and, for a sent message, its sending state.
 */
public abstract class ChatRow extends LinearLayout {
    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * Used to fetch the message before this one for the timestamp rule.
     */
    protected final BaseAdapter adapter;
    protected EMMessage message;
    /**
     * Index of message in the adapter; set by the constructor and again on every setUpView.
     */
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected TextView contentView;
    protected ProgressBar progressBar;
    protected View statusView;

    protected ChatMessageList.MessageListItemClickListener itemClickListener;

    public ChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        // onInflateView runs here, inside this constructor and before any subclass constructor
        // body, so an override must not depend on subclass fields. It must also come before the id
        // lookups below.
        onInflateView();
        // Any id the inflated layout lacks leaves its field null, which is why the setup code
        // checks each one.
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        bubbleLayout = findViewById(R.id.bubble);
        contentView = (TextView) findViewById(R.id.tv_chat_content);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
    }

    /**
     * Inflates the row's layout into this view.
     */
    protected abstract void onInflateView();

    /**
     * Fills the row's own views (the bubble's content) from {@link #message}.
     */
    protected abstract void onSetUpView();

    /**
     * Inflates the bubble layout of a sent or of a received message, by the message's direction.
     */
    protected void inflateBubbleLayout() {
        // Either layout is inflated into this row itself, so the constructor's id lookups find its
        // views.
        inflater.inflate(message.direct() == EMMessage.Direct.SEND ? R.layout.chat_row_sent_message
                : R.layout.chat_row_received_message, this);
    }

    /**
     * Shows message (at position of the adapter) in this row. A sent message still in progress reports its result
     * to messageStatusCallback.
     */
    public void setUpView(EMMessage message, int position, ChatMessageList.MessageListItemClickListener itemClickListener,
                          EMCallBack messageStatusCallback) {
        // The fields are replaced on each call because a recycled row arrives still holding its
        // previous message. The base views are set before onSetUpView, so a subclass can change
        // them afterwards; the listeners come last.
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setUpBaseView(messageStatusCallback);
        onSetUpView();
        setClickListener();
    }

    private void setUpBaseView(EMCallBack messageStatusCallback) {
        if (timeStampView != null) {
            // The first row has no previous message and always shows its time. Later rows show it
            // only when DateUtils.isCloseEnough finds the two message times not close.
            EMMessage previous = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            if (previous != null && DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                timeStampView.setVisibility(View.GONE);
            } else {
                timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(View.VISIBLE);
            }
        }

        // Every sent message carries its sender's nickname and avatar ("nick", "head"); the contact is the fallback.
        String nick = message.getStringAttribute("nick", null);
        String head = message.getStringAttribute("head", null);
        // Each missing value is filled from the sender's user info separately, so an attribute
        // that is present always wins. nick falls back to the sender id below, while head may
        // still be null when passed to Glide.
        if (nick == null || head == null) {
            EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            if (user != null) {
                nick = nick != null ? nick : user.getNickname();
                head = head != null ? head : user.getAvatar();
            }
        }
        if (usernickView != null) {
            usernickView.setText(nick != null ? nick : message.getFrom());
        }
        if (userAvatarView != null) {
            Glide.with(context).load(head).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default)).into(userAvatarView);
        }

        // Only sent messages touch the progress and status views; a received row leaves them as
        // they are.
        if (message.direct() == EMMessage.Direct.SEND) {
            EMMessage.Status status = message.status();
            // The callback is attached only to a message still in progress.
            if (status == EMMessage.Status.INPROGRESS && messageStatusCallback != null) {
                message.setMessageStatusCallback(messageStatusCallback);
            }
            if (progressBar != null) {
                progressBar.setVisibility(status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
            }
            if (statusView != null) {
                // The status mark shows only on FAIL; tapping it reaches onResendClick below.
                statusView.setVisibility(status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void setClickListener() {
        // Handlers are set again on every bind, and each reads the row's fields when clicked, so
        // it acts on the row's current message and listener. The bubble click's boolean result is
        // not used here.
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBubbleClick(message);
                    }
                }
            });
            bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBubbleLongClick(message);
                    }
                    // Returning true consumes the long press, so no normal click follows it; the
                    // avatar's long press does the same.
                    return true;
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(message.getFrom());
                    }
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarLongClick(message.getFrom());
                    }
                    return true;
                }
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onResendClick(message);
                    }
                }
            });
        }
    }
}
