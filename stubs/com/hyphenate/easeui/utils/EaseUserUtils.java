// Stand-in for EaseUI's com.hyphenate.easeui.utils.EaseUserUtils: looks up the user shown for a user name.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {

    /**
     * The user the app's profile provider (EaseUI.setUserProfileProvider) gives for username; null when no provider is
     * set or it knows nobody by that name.
     */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null ? null : provider.getUser(username);
    }
}
