// Stand-in for RxUI (com.vondear.rxui); only the members this app calls exist.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and two buttons, sure and cancel. Each button closes the dialog unless the
 * caller sets a listener of its own.
 */
public class RxDialogSureCancel extends RxDialog {

    private final TextView mTitleView;
    private final TextView mContentView;
    private final TextView mSureView;
    private final TextView mCancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(context, 16);

        mTitleView = new TextView(context);
        mTitleView.setText("提示");
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(padding, padding, padding, 0);

        mContentView = new TextView(context);
        mContentView.setTextColor(Color.DKGRAY);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setPadding(padding, padding, padding, padding);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mSureView = button(context, "确定");
        mCancelView = button(context, "取消");
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        mSureView.setOnClickListener(dismiss);
        mCancelView.setOnClickListener(dismiss);
        buttons.addView(mSureView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setSure(String sure) {
        mSureView.setText(sure);
    }

    public void setCancel(String cancel) {
        mCancelView.setText(cancel);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }

    public void setSureListener(View.OnClickListener listener) {
        mSureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mCancelView.setOnClickListener(listener);
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.DKGRAY);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 12);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
