package com.fenlero.tc.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.fenlero.tc.R;

/**
 * Small waiting dialog: a spinner and a text, shown while a request runs.
 */
public class NetProgressDialog extends Dialog {

    public NetProgressDialog(Context context, String text) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_net_progress);
        setCanceledOnTouchOutside(false);
        TextView textView = findViewById(R.id.tv_net_progress);
        textView.setText(text);
    }
}
