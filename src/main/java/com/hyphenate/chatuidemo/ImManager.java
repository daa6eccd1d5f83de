package com.hyphenate.chatuidemo;

import android.content.Context;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Sets up the chat kit when the app starts.
 */
public class ImManager {

    public static void init(Context context) {
        // Nicknames and avatars shown in the chat screens come from the contacts DemoHelper keeps.
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                return DemoHelper.getInstance().getContact(username);
            }
        });
    }
}
