// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMMessageListener: events about the signed-in user's messages,
// delivered by the in-process chat service on the main thread.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    /**
     * Ordinary (non command) messages that arrived for the signed-in user.
     */
    void onMessageReceived(List<EMMessage> messages);

    /**
     * Command messages (type CMD) that arrived for the signed-in user; they are not stored.
     */
    void onCmdMessageReceived(List<EMMessage> messages);

    /**
     * Sent messages the receiver has read.
     */
    void onMessageRead(List<EMMessage> messages);

    /**
     * Sent messages that reached the receiver.
     */
    void onMessageDelivered(List<EMMessage> messages);

    /**
     * Received messages their sender took back; they are already removed from the conversation.
     */
    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
