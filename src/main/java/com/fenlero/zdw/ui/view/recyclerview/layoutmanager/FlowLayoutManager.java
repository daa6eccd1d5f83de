/*
 * Places every item on each layout pass, left to right in rows that wrap at the padded width, and
 * scrolls by shifting the children already placed. onLayoutChildren computes mContentHeight and
 * positions children relative to mVerticalOffset. scrollVerticallyBy reads both values to keep the
 * offset between zero and the content height minus the view height. Auto-measure lets RecyclerView
 * size a wrap_content height from the children's bounds.
 */
package com.fenlero.zdw.ui.view.recyclerview.layoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子项从左到右排列，一行放不下时换到下一行；内容超出高度时可竖直滚动。
 * 支持 wrap_content 的高度（自动测量）。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * 已向上滚动的距离
     */
    private int mVerticalOffset;
    /**
     * 所有子项排完后的总高度
     */
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass rebuilds from scratch: attached views go to the scrap, and every position is
        // fetched and measured again, so the cost grows with the item count, not with the visible
        // rows.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mVerticalOffset = 0;
            mContentHeight = 0;
            return;
        }

        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;

        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;

            // 当前行放不下，换行（行首的子项即使过宽也放在本行）
            if (x + width > right && x > left) {
                x = left;
                // Example: right is 300, x is 250 and the width is 80. Since 330 is more than 300,
                // the child starts a new row, placed lower by the tallest height in the row
                // before.
                y += lineHeight;
                lineHeight = 0;
            }
            // Children are placed at their content position minus the current offset, so a
            // relayout keeps the scroll position.
            layoutDecorated(child,
                    x + params.leftMargin,
                    y + params.topMargin - mVerticalOffset,
                    x + width - params.rightMargin,
                    y + height - params.bottomMargin - mVerticalOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // Example: top padding 10, rows 40 and 30 high, and bottom padding 10 give y = 50 and a
        // content height of 50 + 30 + 10 = 90.
        mContentHeight = y + lineHeight + getPaddingBottom();

        // 数据变少后，滚动距离不能超过可滚动范围
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        if (mVerticalOffset > maxOffset) {
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int consumed = dy;
        // Clamps dy so the offset stays between 0 and maxOffset. With offset 50, max 60 and dy 30,
        // only 10 is consumed, which tells RecyclerView the edge was reached.
        if (mVerticalOffset + dy < 0) {
            consumed = -mVerticalOffset;
        } else if (mVerticalOffset + dy > maxOffset) {
            consumed = maxOffset - mVerticalOffset;
        }
        mVerticalOffset += consumed;
        // A positive dy moves the content up, so the children shift by the negated amount.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
