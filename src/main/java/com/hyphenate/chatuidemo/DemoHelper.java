package com.hyphenate.chatuidemo;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the chat contacts (user name → nickname and avatar) that the EaseUI user provider set in
 * {@link ImManager} shows.
 */
public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();

    private final Map<String, EaseUser> contacts = new ConcurrentHashMap<>();

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return instance;
    }

    /**
     * Saves or replaces the contact with the user's user name (a user without a user name is not kept).
     */
    public void saveContact(EaseUser user) {
        if (user.getUsername() != null) {
            contacts.put(user.getUsername(), user);
        }
    }

    /**
     * The saved contact; else the sender's nickname and avatar carried by the newest message received from
     * username (the "nick" and "head" attributes every sent message has); else a user with the user name alone.
     */
    public EaseUser getContact(String username) {
        EaseUser contact = contacts.get(username);
        if (contact != null) {
            return contact;
        }
        EaseUser user = new EaseUser(username);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username);
        if (conversation != null) {
            List<EMMessage> messages = conversation.getAllMessages();
            for (int i = messages.size() - 1; i >= 0; i--) {
                EMMessage message = messages.get(i);
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    user.setNickname(message.getStringAttribute("nick", null));
                    user.setAvatar(message.getStringAttribute("head", null));
                    break;
                }
            }
        }
        return user;
    }
}
