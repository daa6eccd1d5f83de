/*
 * Constraint layout that intercepts every touch from creation until unLock is called, so its
 * children get none and events go to the layout's own onTouchEvent; unlocking cannot be undone.
 */
package com.caltavik.basic.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ConstraintLayoutInterceptTouchEvent extends ConstraintLayout {
    boolean isLock = true;

    public ConstraintLayoutInterceptTouchEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // While locked, all touch events are taken away from the children
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isLock ? true : super.onInterceptTouchEvent(ev);
    }

    public void unLock() {
        isLock = false;
    }
}
