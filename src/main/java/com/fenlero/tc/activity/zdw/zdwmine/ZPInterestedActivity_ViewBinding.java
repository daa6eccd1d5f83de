/*
 * Binds a ZPInterestedActivity to its inflated layout and later detaches it. The constructor finds
 * the back image, the RecyclerView and the SwipeRefreshLayout by id and stores them in the
 * activity's fields. It also routes back-image clicks to onViewClicked through a debouncing
 * listener. unbind reverses all of this, and each binding can be unbound only once.
 */
package com.fenlero.tc.activity.zdw.zdwmine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class ZPInterestedActivity_ViewBinding implements Unbinder {
    private ZPInterestedActivity target;

    private View zpInterestedBackView;

    @UiThread
    public ZPInterestedActivity_ViewBinding(ZPInterestedActivity target) {
        // Looks up views under the window's decor view, so the activity's content must already be
        // set; a required id that is missing makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZPInterestedActivity_ViewBinding(final ZPInterestedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.zp_interested_back, "field 'zpInterestedBack' and method 'onViewClicked'");
        target.zpInterestedBack = Utils.castView(view, R.id.zp_interested_back, "field 'zpInterestedBack'", ImageView.class);
        // The raw view is kept here so that unbind can still remove its click listener after the
        // activity field has been nulled.
        zpInterestedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.zp_interested_rv, "field 'mRv'", RecyclerView.class);
        target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.zp_interested_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZPInterestedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind hits the null check above and
        // throws instead of touching the views again.
        this.target = null;

        target.zpInterestedBack = null;
        target.mRv = null;
        target.mvSwipeLayout = null;

        zpInterestedBackView.setOnClickListener(null);
        zpInterestedBackView = null;
    }
}
