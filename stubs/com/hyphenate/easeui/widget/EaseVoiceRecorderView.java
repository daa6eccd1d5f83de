// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseVoiceRecorderView: the "hold to talk" overlay, built in code.
// Recording is a device service this app does not have: the overlay shows while the button is held and says so, and
// on release nothing was recorded, so the callback is never called.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class EaseVoiceRecorderView extends RelativeLayout {

    public interface EaseVoiceRecorderCallback {
        /**
         * A finished recording: its file and length in seconds.
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    protected TextView recordingHint;

    public EaseVoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setBackgroundColor(Color.argb(0xCC, 0x33, 0x33, 0x33));
        setPadding(padding, padding, padding, padding);
        recordingHint = new TextView(context);
        recordingHint.setTextColor(Color.WHITE);
        recordingHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        recordingHint.setGravity(Gravity.CENTER);
        recordingHint.setText("无法录音");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(recordingHint, params);
        setVisibility(View.INVISIBLE);
    }

    /**
     * Handles the touches of the "hold to talk" button v: the overlay shows while it is held and hides when it is
     * released or the touch is cancelled; no recording is made, so callback is not called.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                setVisibility(View.VISIBLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), "没有录到声音", Toast.LENGTH_SHORT).show();
                return true;
            default:
                v.setPressed(false);
                setVisibility(View.INVISIBLE);
                return false;
        }
    }
}
