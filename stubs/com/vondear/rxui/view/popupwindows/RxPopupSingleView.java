// Stand-in for RxUI (com.vondear.rxui); only the members this app calls exist.
package com.vondear.rxui.view.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vondear.rxtool.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of ActionItems shown below an anchor view. Its content is the given layout; the
 * items go into the first ListView in it (one is added when the layout has none). Clicking an
 * item closes the popup and reports the item and its position.
 */
public class RxPopupSingleView extends PopupWindow {

    public interface OnItemOnClickListener {

        void onItemClick(ActionItem item, int position);
    }

    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final ItemsAdapter mAdapter = new ItemsAdapter();
    private int mColorItemText = Color.DKGRAY;
    private OnItemOnClickListener mItemOnClickListener;

    public RxPopupSingleView(Context context, int width, int height, int layoutRes) {
        super(context);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        ListView listView = findListView(content);
        if (listView == null) {
            listView = new ListView(context);
            ViewGroup holder;
            if (content instanceof ViewGroup) {
                holder = (ViewGroup) content;
            } else {
                holder = new FrameLayout(context);
                holder.addView(content);
                content = holder;
            }
            holder.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(mActionItems.get(position), position);
                }
            }
        });
        setContentView(content);
    }

    public void addAction(ActionItem action) {
        if (action != null) {
            mActionItems.add(action);
            mAdapter.notifyDataSetChanged();
        }
    }

    public ActionItem getAction(int position) {
        if (position < 0 || position >= mActionItems.size()) {
            return null;
        }
        return mActionItems.get(position);
    }

    public void setColorItemText(int colorItemText) {
        mColorItemText = colorItemText;
        mAdapter.notifyDataSetChanged();
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        mItemOnClickListener = onItemOnClickListener;
    }

    /**
     * Shows the list below the anchor, placed by the given gravity.
     */
    public void show(View anchor, int gravity) {
        mAdapter.notifyDataSetChanged();
        showAsDropDown(anchor, 0, 0, gravity);
    }

    private static ListView findListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findListView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private class ItemsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mActionItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mActionItems.get(position);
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
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        parent.getResources().getDisplayMetrics());
                textView.setPadding(padding * 2, padding, padding * 2, padding);
                textView.setSingleLine(true);
            }
            textView.setTextColor(mColorItemText);
            textView.setText(mActionItems.get(position).mTitle);
            return textView;
        }
    }
}
