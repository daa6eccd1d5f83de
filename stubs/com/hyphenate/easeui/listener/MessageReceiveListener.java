// Stand-in for EaseUI's com.hyphenate.easeui.listener.MessageReceiveListener: a message listener for callers that only
// care about received messages; the other events are ignored.
package com.hyphenate.easeui.listener;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public abstract class MessageReceiveListener implements EMMessageListener {

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
