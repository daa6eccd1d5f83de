/*
 * A tab bar view with a filter entry and an order-type toggle. Each tap on the toggle flips
 * between recommended and newest, reports the new type, then relabels the toggle. Listener and
 * OrderTypeListener are set separately. These taps call them with no null check, so both must be
 * set before the user can tap.
 */
package com.fenlero.zdw.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenlero.tc.R;

public class PersonTabLayout extends FrameLayout {
    private TextView mTvOrderType;
    private Listener mListener;
    private OrderTypeListener mOrderTypeListener;

    // 推荐
    public static final int ORDER_TYPE_RECOMMEND = 1;
    // 最新
    public static final int ORDER_TYPE_NEW = 2;

    /**
     * The toggle starts on recommended, so the first tap reports ORDER_TYPE_NEW.
     */
    private int mOrderType = ORDER_TYPE_RECOMMEND;

    public PersonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_person_tablayout, this);
        mTvOrderType = findViewById(R.id.tv_recommend);
        findViewById(R.id.cl_require).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if setListener has not been given a listener.
                mListener.selectFilter();
            }
        });

        findViewById(R.id.cl_recommend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-state flip, for example 1 becomes 2 and 2 becomes 1; any other value would
                // stay unchanged but still be reported.
                if (mOrderType == ORDER_TYPE_NEW) {
                    mOrderType = ORDER_TYPE_RECOMMEND;
                } else if (mOrderType == ORDER_TYPE_RECOMMEND) {
                    mOrderType = ORDER_TYPE_NEW;
                }
                // The listener is told of the new type before the label is updated, and this
                // throws if setOrderTypeListener was never called.
                mOrderTypeListener.orderTypeChange(mOrderType);
                refresh(mOrderType);
            }
        });
    }

    public void setOrderTypeListener(OrderTypeListener orderTypeListener) {
        mOrderTypeListener = orderTypeListener;
    }

    private void refresh(int orderType) {
        // The label follows the field mOrderType, not the orderType argument; a value other than 1
        // or 2 leaves the text as it was.
        if (mOrderType == ORDER_TYPE_NEW) {
            mTvOrderType.setText("最新");
        } else if (mOrderType == ORDER_TYPE_RECOMMEND) {
            mTvOrderType.setText("推荐");
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void selectFilter();
    }

    public interface OrderTypeListener {
        void orderTypeChange(int orderType);
    }
}
