// Stand-in for the WheelView library (com.contrarywind); only the members this app calls exist.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

/**
 * A plain vertical list of the adapter's items. The current item is highlighted; tapping an item
 * makes it current and reports it to the OnItemSelectedListener. When cyclic, the items repeat
 * before and after themselves, so the list runs on past either end.
 */
public class WheelView extends ListView {

    private static final int CYCLE_COPIES = 3;
    private static final int COLOR_CURRENT_TEXT = Color.BLACK;
    private static final int COLOR_CURRENT_BACKGROUND = 0xFFE0E0E0;
    private static final int COLOR_TEXT = Color.GRAY;

    private WheelAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private float mTextSize = 16;
    private com.contrarywind.listener.OnItemSelectedListener mOnItemSelectedListener;
    private final ItemsAdapter mItemsAdapter = new ItemsAdapter();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        super.setAdapter(mItemsAdapter);
        // An item becomes current when it is tapped, unlike the library's WheelView, where the
        // user swipes the wheel and the listener is told once the wheel settles on an item.
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int count = getItemsCount();
                if (count == 0) {
                    return;
                }
                mCurrentItem = position % count;
                mItemsAdapter.notifyDataSetChanged();
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(mCurrentItem);
                }
            }
        });
    }

    /**
     * Shows the adapter's items. The current index is kept where the new list has it, else moved
     * to the new last item.
     */
    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = getItemsCount();
        mCurrentItem = count == 0 ? 0 : Math.min(mCurrentItem, count - 1);
        mItemsAdapter.notifyDataSetChanged();
        scrollToCurrent();
    }

    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        mCurrentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mItemsAdapter.notifyDataSetChanged();
        scrollToCurrent();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mItemsAdapter.notifyDataSetChanged();
        scrollToCurrent();
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Item text size in sp.
     */
    public void setTextSize(float size) {
        mTextSize = size;
        mItemsAdapter.notifyDataSetChanged();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void scrollToCurrent() {
        int count = getItemsCount();
        if (count > 0) {
            // With cyclic on, the list starts in the middle copy, so there is one copy of the
            // items above it and one below. For example, with 5 items and current item 2, the list
            // shows row 7 first.
            setSelection(mCyclic ? count + mCurrentItem : mCurrentItem);
        }
    }

    private class ItemsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            int count = getItemsCount();
            // The cyclic list stops after three copies of the items, unlike the library's wheel,
            // which loops on without end.
            return mCyclic ? count * CYCLE_COPIES : count;
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position % getItemsCount());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        parent.getResources().getDisplayMetrics());
                textView.setPadding(padding, padding, padding, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            textView.setText(String.valueOf(getItem(position)));
            boolean current = position % getItemsCount() == mCurrentItem;
            textView.setTextColor(current ? COLOR_CURRENT_TEXT : COLOR_TEXT);
            textView.setBackgroundColor(current ? COLOR_CURRENT_BACKGROUND : Color.TRANSPARENT);
            return textView;
        }
    }
}
