package com.hyphenate.chatuidemo.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runtime permission requests of the chat screens. The chat activity hands every permission result to
 * {@link #notifyPermissionsChange}, which tells the actions still waiting for those permissions.
 */
public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager instance = new PermissionsManager();

    private final List<PendingRequest> pendingRequests = new ArrayList<>();

    private PermissionsManager() {
    }

    public static PermissionsManager getInstance() {
        return instance;
    }

    /**
     * Runs action.onGranted() at once when all permissions are held; otherwise asks the user for the missing ones
     * and tells action when their result comes back through {@link #notifyPermissionsChange}.
     */
    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        pendingRequests.add(new PendingRequest(missing, action));
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
    }

    /**
     * A permission result: each waiting action hears onDenied for the first of its permissions that was refused,
     * or onGranted once all of its permissions are granted.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        Iterator<PendingRequest> iterator = pendingRequests.iterator();
        while (iterator.hasNext()) {
            PendingRequest request = iterator.next();
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (request.waiting.remove(permissions[i]) && results[i] != PackageManager.PERMISSION_GRANTED) {
                    iterator.remove();
                    request.action.onDenied(permissions[i]);
                    request = null;
                    break;
                }
            }
            if (request != null && request.waiting.isEmpty()) {
                iterator.remove();
                request.action.onGranted();
            }
        }
    }

    public interface PermissionsResultAction {
        void onGranted();

        void onDenied(String permission);
    }

    private static class PendingRequest {
        private final List<String> waiting;
        private final PermissionsResultAction action;

        PendingRequest(List<String> waiting, PermissionsResultAction action) {
            this.waiting = waiting;
            this.action = action;
        }
    }
}
