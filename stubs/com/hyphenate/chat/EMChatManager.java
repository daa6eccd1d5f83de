// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMChatManager: the chat half of the in-process chat service.
// It keeps every user's conversations in memory: a one-to-one message sent by the signed-in user is stored in the
// sender's conversation with the receiver and, as a received (unread) copy, in the receiver's conversation with the
// sender; the receiver's message listeners hear of it when the receiver is the signed-in user, otherwise at the
// receiver's next sign-in. Command (CMD) messages are not stored, only handed to the receiver's listeners. Status
// callbacks and listeners are called on the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /**
     * Store key used while nobody is signed in.
     */
    private static final String NO_USER = "";

    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    /**
     * user → (conversation id → conversation) for the conversations the user has.
     */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /**
     * user → (conversation id → conversation) for conversations deleted while keeping their messages; getting the
     * conversation again, or a new message in it, brings it back.
     */
    private final Map<String, Map<String, EMConversation>> keptConversations = new HashMap<>();
    /**
     * user → messages and commands that arrived while the user was not signed in, told at the next sign-in.
     */
    private final Map<String, List<EMMessage>> pendingMessages = new HashMap<>();
    private final Map<String, List<EMMessage>> pendingCommands = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    private static String storeKey(String user) {
        return user == null ? NO_USER : user;
    }

    private Map<String, EMConversation> conversationsOf(Map<String, Map<String, EMConversation>> byUser, String user) {
        String key = storeKey(user);
        Map<String, EMConversation> map = byUser.get(key);
        if (map == null) {
            map = new LinkedHashMap<>();
            byUser.put(key, map);
        }
        return map;
    }

    private synchronized EMConversation conversationOf(String user, String id, boolean createIfNotExists) {
        Map<String, EMConversation> visible = conversationsOf(conversations, user);
        EMConversation conversation = visible.get(id);
        if (conversation == null) {
            conversation = conversationsOf(keptConversations, user).remove(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id);
            }
            if (conversation != null) {
                visible.put(id, conversation);
            }
        }
        return conversation;
    }

    /**
     * The signed-in user's conversation with id (the other user's name), or null when there is none.
     */
    public EMConversation getConversation(String id) {
        return conversationOf(client.getCurrentUser(), id, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversationOf(client.getCurrentUser(), id, createIfNotExists);
    }

    /**
     * The signed-in user's conversations by id (a copy).
     */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversationsOf(conversations, client.getCurrentUser()));
    }

    /**
     * Removes the signed-in user's conversation; with deleteMessages false its messages are kept and come back with
     * the conversation when it is got again or a new message arrives in it.
     *
     * @return whether there was such a conversation
     */
    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        EMConversation conversation = conversationsOf(conversations, client.getCurrentUser()).remove(username);
        if (conversation == null) {
            return false;
        }
        if (deleteMessages) {
            conversation.clearAllMessages();
        } else {
            conversationsOf(keptConversations, client.getCurrentUser()).put(username, conversation);
        }
        return true;
    }

    /**
     * A stored message of the signed-in user, by id, or null.
     */
    public synchronized EMMessage getMessage(String messageId) {
        String user = client.getCurrentUser();
        List<EMConversation> all = new ArrayList<>(conversationsOf(conversations, user).values());
        all.addAll(conversationsOf(keptConversations, user).values());
        for (EMConversation conversation : all) {
            EMMessage message = conversation.find(messageId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * Sends a message from the signed-in user. Its status becomes SUCCESS (FAIL when nobody is signed in or it has no
     * receiver or body) and its status callback is told; see the class comment for storage and delivery.
     */
    public void sendMessage(final EMMessage message) {
        final String from = client.getCurrentUser();
        final String to = message.getTo();
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (from != null) {
            message.setFrom(from);
        }
        message.setMsgTime(System.currentTimeMillis());
        final int error;
        final String errorText;
        if (from == null) {
            error = EMError.USER_NOT_LOGIN;
            errorText = "not signed in";
        } else if (to == null || to.isEmpty() || message.getBody() == null) {
            error = EMError.MESSAGE_INVALID;
            errorText = "message has no receiver or body";
        } else {
            error = EMError.EM_NO_ERROR;
            errorText = null;
        }
        if (message.getType() != EMMessage.Type.CMD && to != null) {
            EMConversation conversation = conversationOf(from, to, true);
            // A message sent again (a resend) keeps its one place in the conversation.
            if (conversation.find(message.getMsgId()) == null) {
                conversation.appendMessage(message);
            }
        }
        final EMCallBack callback = message.getMessageStatusCallback();
        if (error != EMError.EM_NO_ERROR) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                client.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error, errorText);
                    }
                });
            }
            return;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            client.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            deliver(message, from, to);
        }
    }

    /**
     * Hands a one-to-one message to its receiver.
     */
    private void deliver(EMMessage message, String from, String to) {
        if (message.getType() == EMMessage.Type.CMD) {
            EMMessage copy = message.createReceivedCopy();
            if (to.equals(client.getCurrentUser())) {
                notifyCommands(Collections.singletonList(copy));
            } else if (!((EMCmdMessageBody) message.getBody()).isDeliverOnlineOnly()) {
                synchronized (this) {
                    pendingOf(pendingCommands, to).add(copy);
                }
            }
            return;
        }
        if (to.equals(from)) {
            // A message to oneself is already in the one conversation it belongs to.
            return;
        }
        EMConversation theirs = conversationOf(to, from, true);
        if (theirs.find(message.getMsgId()) != null) {
            return;
        }
        EMMessage copy = message.createReceivedCopy();
        theirs.appendMessage(copy);
        if (to.equals(client.getCurrentUser())) {
            notifyMessages(Collections.singletonList(copy));
        } else {
            synchronized (this) {
                pendingOf(pendingMessages, to).add(copy);
            }
        }
    }

    private static List<EMMessage> pendingOf(Map<String, List<EMMessage>> pending, String user) {
        List<EMMessage> list = pending.get(user);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(user, list);
        }
        return list;
    }

    /**
     * Tells the listeners what arrived for user while signed out; called at the user's sign-in.
     */
    void deliverPending(String user) {
        List<EMMessage> messages;
        List<EMMessage> commands;
        synchronized (this) {
            messages = pendingMessages.remove(user);
            commands = pendingCommands.remove(user);
        }
        if (messages != null && !messages.isEmpty()) {
            notifyMessages(messages);
        }
        if (commands != null && !commands.isEmpty()) {
            notifyCommands(commands);
        }
    }

    private void notifyMessages(final List<EMMessage> messages) {
        client.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : messageListeners) {
                    listener.onMessageReceived(new ArrayList<>(messages));
                }
            }
        });
    }

    private void notifyCommands(final List<EMMessage> commands) {
        client.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : messageListeners) {
                    listener.onCmdMessageReceived(new ArrayList<>(commands));
                }
            }
        });
    }

    /**
     * Takes back a message the signed-in user sent: it leaves the sender's and the receiver's conversations, and the
     * receiver's listeners hear onMessageRecalled when the receiver is signed in.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String from = client.getCurrentUser();
        if (from == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not signed in");
        }
        if (message == null || message.direct() != EMMessage.Direct.SEND || message.status() != EMMessage.Status.SUCCESS
                || !from.equals(message.getFrom())) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a message sent by the signed-in user can be recalled");
        }
        String to = message.getTo();
        EMConversation own = conversationOf(from, to, false);
        if (own != null) {
            own.removeMessage(message.getMsgId());
        }
        if (message.getChatType() != EMMessage.ChatType.Chat || to.equals(from)) {
            return;
        }
        EMMessage copy = null;
        EMConversation theirs = conversationOf(to, from, false);
        if (theirs != null) {
            copy = theirs.find(message.getMsgId());
            theirs.removeMessage(message.getMsgId());
        }
        synchronized (this) {
            List<EMMessage> pending = pendingMessages.get(to);
            if (pending != null && copy != null) {
                pending.remove(copy);
            }
        }
        if (copy != null && to.equals(client.getCurrentUser())) {
            final List<EMMessage> recalled = Collections.singletonList(copy);
            client.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    for (EMMessageListener listener : messageListeners) {
                        listener.onMessageRecalled(new ArrayList<>(recalled));
                    }
                }
            });
        }
    }

    /**
     * The signed-in user's stored history with conversationId: up to pageSize messages older than startMsgId (the
     * newest when it is null or empty), oldest first.
     */
    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type,
                                                          int pageSize, String startMsgId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not signed in");
        }
        EMCursorResult<EMMessage> result = new EMCursorResult<>();
        EMConversation conversation = conversationOf(user, conversationId, false);
        List<EMMessage> page = conversation == null ? new ArrayList<EMMessage>()
                : conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        result.setData(page);
        return result;
    }
}
