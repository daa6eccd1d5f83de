// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMClient: the entry point of the chat service, here an
// in-process service (no network, no native library). It signs users in, holds the signed-in user and the
// connection listeners, and owns the chat manager. Callbacks and listeners are called on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    /**
     * Chat account passwords by user name. An account is made at its first sign-in; later sign-ins must give the
     * same password.
     */
    private final Map<String, String> passwords = new HashMap<>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Signs username in, replacing whoever was signed in. On success the connection listeners hear onConnected, the
     * callback onSuccess, and the message listeners then hear of what arrived for the user while signed out.
     */
    public void login(final String username, String password, final EMCallBack callback) {
        final int error;
        final String errorText;
        synchronized (this) {
            if (username == null || username.isEmpty()) {
                error = EMError.INVALID_USER_NAME;
                errorText = "user name is empty";
            } else if (password == null || password.isEmpty()) {
                error = EMError.INVALID_PASSWORD;
                errorText = "password is empty";
            } else if (passwords.containsKey(username) && !passwords.get(username).equals(password)) {
                error = EMError.USER_AUTHENTICATION_FAILED;
                errorText = "wrong password";
            } else {
                passwords.put(username, password);
                currentUser = username;
                error = EMError.EM_NO_ERROR;
                errorText = null;
            }
        }
        if (error != EMError.EM_NO_ERROR) {
            if (callback != null) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error, errorText);
                    }
                });
            }
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        chatManager.deliverPending(username);
    }

    /**
     * True while a user is signed in.
     */
    public boolean isConnected() {
        return currentUser != null;
    }

    /**
     * The signed-in user's name, or null when nobody is signed in.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
