// Stand-in for EaseUI's com.hyphenate.easeui.EaseUI: the chat UI kit's singleton. It keeps the chat activities now in
// front, the new-message notifier and the provider that gives user names their nickname and avatar.
package com.hyphenate.easeui;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;

public class EaseUI {
    private static EaseUI instance;

    private Context appContext;
    private final List<Activity> activityList = new ArrayList<>();
    private final EaseNotifier notifier = new EaseNotifier();
    private EaseUserProfileProvider userProvider;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Context the kit works with: set by the first chat activity brought to the front.
     */
    public synchronized Context getContext() {
        return appContext;
    }

    /**
     * Records that a chat activity came to the front (most recent first).
     */
    public synchronized void pushActivity(Activity activity) {
        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    /**
     * Gives the user shown for a user name.
     */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
