package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.fenlero.tc.R;

/**
 * Call screen for the user in the "username" extra ("isComingCall" tells an incoming call from an outgoing one).
 * Calls are a device service this app does not have, so the screen says the call can't be connected and the
 * hang-up button closes it.
 */
public class VoiceCallActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_call);
        String username = getIntent().getStringExtra("username");
        EaseUser user = EaseUserUtils.getUserInfo(username);

        ((TextView) findViewById(R.id.tv_call_type)).setText(getCallTypeText());
        ((TextView) findViewById(R.id.tv_nick)).setText(user != null ? user.getNickname() : username);
        ((TextView) findViewById(R.id.tv_call_state)).setText(R.string.chat_call_cant_connect);
        findViewById(R.id.btn_hangup_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected int getCallTypeText() {
        return R.string.chat_voice_call;
    }
}
