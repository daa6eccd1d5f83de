// Stand-in for EaseUI's com.hyphenate.easeui.model.EaseNotifier: alerts the device user to a new chat message with a
// short vibration and the default notification tone (the tone is skipped in vibrate mode, both in silent mode).
package com.hyphenate.easeui.model;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;

public class EaseNotifier {
    private static final String TAG = "EaseNotifier";
    /**
     * Alerts closer together than this are dropped, so a burst of messages alerts once.
     */
    private static final long MIN_INTERVAL = 1000;
    private static final long[] VIBRATION_PATTERN = new long[]{0, 180, 80, 120};

    private long lastNotifyTime;
    private Ringtone ringtone;

    public synchronized void vibrateAndPlayTone(EMMessage message) {
        Context context = EaseUI.getInstance().getContext();
        if (context == null || (message != null && message.direct() == EMMessage.Direct.SEND)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastNotifyTime < MIN_INTERVAL) {
            return;
        }
        lastNotifyTime = now;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager == null ? AudioManager.RINGER_MODE_NORMAL : audioManager.getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATION_PATTERN, -1);
        }
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            try {
                if (ringtone == null) {
                    Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    ringtone = RingtoneManager.getRingtone(context, uri);
                }
                if (ringtone != null && !ringtone.isPlaying()) {
                    ringtone.play();
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "notification tone not played", e);
            }
        }
    }
}
