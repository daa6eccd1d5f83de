package com.fenlero.zdw.im;

import com.hyphenate.chatuidemo.ui.VoiceCallActivity;
import com.fenlero.tc.R;

/**
 * Video call screen: the same screen as a voice call (the call can't be connected here), titled as a video call.
 */
public class MyVideoCallActivity extends VoiceCallActivity {

    @Override
    protected int getCallTypeText() {
        return R.string.chat_video_call;
    }
}
