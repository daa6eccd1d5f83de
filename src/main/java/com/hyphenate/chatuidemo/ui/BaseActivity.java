package com.hyphenate.chatuidemo.ui;

import android.support.v7.app.AppCompatActivity;

import com.hyphenate.easeui.EaseUI;

/**
 * Base of the chat activities: tells EaseUI which chat activities are in front.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        EaseUI.getInstance().pushActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EaseUI.getInstance().popActivity(this);
    }
}
