/*
 * Wires ZPInterviewActivity's back image, RecyclerView and SwipeRefreshLayout from a source view
 * into the activity's bound fields. Back-image clicks go to onViewClicked through a debouncing
 * listener. unbind nulls the fields, removes the listener and may run once per binding.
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

public class ZPInterviewActivity_ViewBinding implements Unbinder {
    private ZPInterviewActivity target;

    private View zpMvBackView;

    @UiThread
    public ZPInterviewActivity_ViewBinding(ZPInterviewActivity target) {
        // Uses the decor view as the root, so every id below is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZPInterviewActivity_ViewBinding(final ZPInterviewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.zp_mv_back, "field 'zpMvBack' and method 'onViewClicked'");
        target.zpMvBack = Utils.castView(view, R.id.zp_mv_back, "field 'zpMvBack'", ImageView.class);
        // Held separately so unbind can detach the listener after target.zpMvBack is cleared.
        zpMvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Finds and casts in one step; a missing view or a wrong type fails with the field name in
        // the message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.zp_mv_rv, "field 'mRv'", RecyclerView.class);
        target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.zp_mv_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZPInterviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.zpMvBack = null;
        target.mRv = null;
        target.mvSwipeLayout = null;

        zpMvBackView.setOnClickListener(null);
        zpMvBackView = null;
    }
}
