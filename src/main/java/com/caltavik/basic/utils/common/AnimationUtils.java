/*
 * Rotates a view a further 180 degrees clockwise, animating from its current angle and setting the
 * rotation on each frame.
 */
package com.caltavik.basic.utils.common;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * <pre>
 *     描述    :  动画工具类
 * </pre>
 */
public class AnimationUtils {


    /**
     * 顺时针旋转180度
     * @param view
     */
    public static void rotationClockwise180(View view) {
        float rotation = view.getRotation();
        // The animation starts from the view's present rotation, so repeated calls add up: 0 to
        // 180, then 180 to 360.
        ValueAnimator anim = ValueAnimator.ofFloat(rotation, rotation + 180);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                view.setRotation(currentValue);
                view.invalidate();
            }
        });
        // The half-turn takes 500 ms.
        anim.setDuration(500);
        anim.start();
    }
}
