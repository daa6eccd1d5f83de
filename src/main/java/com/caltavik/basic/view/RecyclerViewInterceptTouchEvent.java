/*
 * RecyclerView that intercepts every touch from creation until unLock is called, so item views get
 * none and the events reach the list's own onTouchEvent; once unlocked, normal RecyclerView
 * interception resumes for good.
 */
package com.caltavik.basic.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RecyclerViewInterceptTouchEvent extends RecyclerView {

    boolean isLock = true;

    public RecyclerViewInterceptTouchEvent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // While locked, all touch events are taken away from the children
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return isLock ? true : super.onInterceptTouchEvent(e);
    }

    public void unLock() {
        isLock = false;
    }
}
