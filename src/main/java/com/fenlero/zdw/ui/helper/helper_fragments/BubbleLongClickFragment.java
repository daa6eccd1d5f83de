/*
 * Shows the long-press menu for a chat message and applies the chosen action to its conversation.
 * getInstance returns the instance already in the FragmentManager, or creates one and registers it
 * through HelpFragmentUtils. longClickBubble builds the menu, and the dialog choice goes to
 * deleteMessage or recallMessage. Each of those changes the conversation and then calls the
 * listener set with setListener, if there is one.
 */
package com.fenlero.zdw.ui.helper.helper_fragments;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.fenlero.tc.R;
import com.fenlero.zdw.ui.view.chatlist.chat_row.ChatRowRecall;
import com.caltavik.basic.fragment.help.HelpFragmentUtils;
import com.caltavik.basic.utils.common.MyToast;

/**
 * The menu of a long-pressed message: delete it from the conversation or, for a message the user sent, recall it.
 */
public class BubbleLongClickFragment extends Fragment {
    private Listener mListener;

    /**
     * Returns the first BubbleLongClickFragment found, so repeated calls on the same manager share
     * one instance and its listener.
     */
    public static BubbleLongClickFragment getInstance(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BubbleLongClickFragment) {
                return (BubbleLongClickFragment) fragment;
            }
        }
        BubbleLongClickFragment fragment = new BubbleLongClickFragment();
        HelpFragmentUtils.init(fragmentManager, fragment);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Shows "删除" (and "撤回" for a message the user sent successfully) for message of conversation; the listener
     * hears when the message was deleted or recalled.
     */
    public void longClickBubble(final EMMessage message, final EMConversation conversation) {
        // Recall is offered only for outgoing messages whose sending succeeded. Failed or pending
        // messages get the delete item alone.
        final boolean canRecall = message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.SUCCESS;
        String[] items = canRecall
                ? new String[]{getString(R.string.chat_delete_message), getString(R.string.chat_recall_message)}
                : new String[]{getString(R.string.chat_delete_message)};
        new AlertDialog.Builder(getContext())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is always delete. The else branch can only be index 1, which
                        // exists only when canRecall is true.
                        if (which == 0) {
                            deleteMessage(message, conversation);
                        } else {
                            recallMessage(message, conversation);
                        }
                    }
                })
                .show();
    }

    private void deleteMessage(EMMessage message, EMConversation conversation) {
        conversation.removeMessage(message.getMsgId());
        if (mListener != null) {
            mListener.deleteOrRecallMessageSuccess();
        }
    }

    /**
     * Takes the message back from both sides and leaves a notice in its place in this conversation.
     */
    private void recallMessage(EMMessage message, EMConversation conversation) {
        // If the recall fails, a toast is shown and the method returns before any notice is added,
        // so the conversation stays as it was.
        try {
            EMClient.getInstance().chatManager().recallMessage(message);
        } catch (HyphenateException e) {
            MyToast.show(getString(R.string.chat_recall_failed));
            return;
        }
        // The notice is addressed to the recalled message's recipient and takes its server and
        // local times. The recall attribute makes ChatListHelper's row provider give it the recall
        // row, and the SUCCESS status means it carries no sending state.
        EMMessage notice = EMMessage.createTxtSendMessage(getString(R.string.chat_recalled_by_me), message.getTo());
        notice.setAttribute(ChatRowRecall.MESSAGE_ATTR_IS_RECALL, true);
        notice.setMsgTime(message.getMsgTime());
        notice.setLocalTime(message.localTime());
        notice.setStatus(EMMessage.Status.SUCCESS);
        conversation.insertMessage(notice);
        if (mListener != null) {
            mListener.deleteOrRecallMessageSuccess();
        }
    }

    public interface Listener {
        void deleteOrRecallMessageSuccess();
    }
}
