/*
 * A title bar view that inflates its own layout, shows a settable title and forwards taps to an
 * optional Listener: the back icon calls back(), while a tap on the bar itself calls showDialog().
 */
package com.fenlero.zdw.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenlero.tc.R;

public class JobManagerTitle extends FrameLayout {
    private TextView mTvTitle;
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public JobManagerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById lookups below only work after this line.
        LayoutInflater.from(context).inflate(R.layout.view_job_manager_title, this);

        mTvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called, or after it is passed null, are ignored.
                if (mListener != null) {
                    mListener.back();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.showDialog();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public interface Listener {
        void back();
        void showDialog();
    }
}
