/*
 * Writes the user's three values together with saveUser and reads them back with getUser. Each
 * call opens the same private preferences file through prefs, and User is the read-only holder
 * that getUser returns.
 */
package com.hyphenate.chatuidemo.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in chat user's own id, nickname and avatar address, kept in SharedPreferences so that every
 * sent message can carry them.
 */
public class UserManager {
    private static final String PREFS_NAME = "im_user";
    private static final String KEY_ID = "id";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_HEAD_URL = "head_url";

    /**
     * All three keys change in one edit. apply updates the in-memory copy at once, so a following
     * getUser sees the new values even before the disk write ends. A null value removes its key.
     */
    public static void saveUser(Context context, String id, String nickName, String headUrl) {
        prefs(context).edit()
                .putString(KEY_ID, id)
                .putString(KEY_NICK_NAME, nickName)
                .putString(KEY_HEAD_URL, headUrl)
                .apply();
    }

    /**
     * The saved user; its fields are null while nothing was saved.
     */
    public static User getUser(Context context) {
        SharedPreferences prefs = prefs(context);
        // Each missing key reads as null, so callers must check each getter on its own.
        return new User(prefs.getString(KEY_ID, null), prefs.getString(KEY_NICK_NAME, null),
                prefs.getString(KEY_HEAD_URL, null));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The fields are set only by the constructor and have getters only.
     */
    public static class User {
        private String id;
        private String nickName;
        private String headUrl;

        public User(String id, String nickName, String headUrl) {
            this.id = id;
            this.nickName = nickName;
            this.headUrl = headUrl;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
