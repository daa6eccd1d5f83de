/*
 * Connects EditIntentionActivity's annotated fields and its click handler to the views in its
 * layout, and undoes that connection. The constructor looks up each id under a source view, casts
 * it to the field's type and stores it in the activity. Six clickable ids also get a debouncing
 * listener that forwards the clicked view to onViewClicked, and those six views are kept here.
 * unbind may run only once: it clears the activity's fields and removes the six listeners, so the
 * views no longer call into the activity.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class EditIntentionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The null check there uses it to detect a second call.
     */
    private EditIntentionActivity target;

    /**
     * Clickable views are kept only so that unbind can detach their listeners.
     */
    private View edIntentionBackView;
    private View edIntentionQzztView;
    private View edIntentionLy1View;
    private View edIntentionLy2View;
    private View edIntentionLy3View;
    private View edAddView;

    @UiThread
    public EditIntentionActivity_ViewBinding(EditIntentionActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditIntentionActivity_ViewBinding(final EditIntentionActivity target,
                                             View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source, and the description
        // string names the field and method in that error. It returns a plain View, so the same
        // reference can be cast for the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.ed_intention_back, "field 'edIntentionBack' and method 'onViewClicked'");
        target.edIntentionBack = Utils.castView(view, R.id.ed_intention_back, "field 'edIntentionBack'", ImageView.class);
        edIntentionBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept here.
        target.edIntentionQzzttext = Utils.findRequiredViewAsType(source, R.id.ed_intention_qzzttext, "field 'edIntentionQzzttext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ed_intention_qzzt, "field 'edIntentionQzzt' and method 'onViewClicked'");
        target.edIntentionQzzt = Utils.castView(view, R.id.ed_intention_qzzt, "field 'edIntentionQzzt'", RelativeLayout.class);
        edIntentionQzztView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edIntentionNumber = Utils.findRequiredViewAsType(source, R.id.ed_intention_number, "field 'edIntentionNumber'", TextView.class);
        target.edLy1City = Utils.findRequiredViewAsType(source, R.id.ed_ly1_city, "field 'edLy1City'", TextView.class);
        target.edLy1Jobname = Utils.findRequiredViewAsType(source, R.id.ed_ly1_jobname, "field 'edLy1Jobname'", TextView.class);
        target.edLy1Money = Utils.findRequiredViewAsType(source, R.id.ed_ly1_money, "field 'edLy1Money'", TextView.class);
        target.edLy1Hangye = Utils.findRequiredViewAsType(source, R.id.ed_ly1_hangye, "field 'edLy1Hangye'", TextView.class);
        // The three intention rows get listeners too, even though onViewClicked has no case for
        // their ids.
        view = Utils.findRequiredView(source, R.id.ed_intention_ly1, "field 'edIntentionLy1' and method 'onViewClicked'");
        target.edIntentionLy1 = Utils.castView(view, R.id.ed_intention_ly1, "field 'edIntentionLy1'", LinearLayout.class);
        edIntentionLy1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edLy2City = Utils.findRequiredViewAsType(source, R.id.ed_ly2_city, "field 'edLy2City'", TextView.class);
        target.edLy2Jobname = Utils.findRequiredViewAsType(source, R.id.ed_ly2_jobname, "field 'edLy2Jobname'", TextView.class);
        target.edLy2Money = Utils.findRequiredViewAsType(source, R.id.ed_ly2_money, "field 'edLy2Money'", TextView.class);
        target.edLy2Hangye = Utils.findRequiredViewAsType(source, R.id.ed_ly2_hangye, "field 'edLy2Hangye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ed_intention_ly2, "field 'edIntentionLy2' and method 'onViewClicked'");
        target.edIntentionLy2 = Utils.castView(view, R.id.ed_intention_ly2, "field 'edIntentionLy2'", LinearLayout.class);
        edIntentionLy2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edLy3City = Utils.findRequiredViewAsType(source, R.id.ed_ly3_city, "field 'edLy3City'", TextView.class);
        target.edLy3Jobname = Utils.findRequiredViewAsType(source, R.id.ed_ly3_jobname, "field 'edLy3Jobname'", TextView.class);
        target.edLy3Money = Utils.findRequiredViewAsType(source, R.id.ed_ly3_money, "field 'edLy3Money'", TextView.class);
        target.edLy3Hangye = Utils.findRequiredViewAsType(source, R.id.ed_ly3_hangye, "field 'edLy3Hangye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ed_intention_ly3, "field 'edIntentionLy3' and method 'onViewClicked'");
        target.edIntentionLy3 = Utils.castView(view, R.id.ed_intention_ly3, "field 'edIntentionLy3'", LinearLayout.class);
        edIntentionLy3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_add, "field 'edAdd' and method 'onViewClicked'");
        target.edAdd = Utils.castView(view, R.id.ed_add, "field 'edAdd'", LinearLayout.class);
        edAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.exRv = Utils.findRequiredViewAsType(source, R.id.ex_rv, "field 'exRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditIntentionActivity target = this.target;
        // A second call fails at once instead of clearing fields through a binding that no longer
        // holds an activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the activity drop its view references. Any later use of these fields
        // in the activity would throw NullPointerException.
        target.edIntentionBack = null;
        target.edIntentionQzzttext = null;
        target.edIntentionQzzt = null;
        target.edIntentionNumber = null;
        target.edLy1City = null;
        target.edLy1Jobname = null;
        target.edLy1Money = null;
        target.edLy1Hangye = null;
        target.edIntentionLy1 = null;
        target.edLy2City = null;
        target.edLy2Jobname = null;
        target.edLy2Money = null;
        target.edLy2Hangye = null;
        target.edIntentionLy2 = null;
        target.edLy3City = null;
        target.edLy3Jobname = null;
        target.edLy3Money = null;
        target.edLy3Hangye = null;
        target.edIntentionLy3 = null;
        target.edAdd = null;
        target.exRv = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // back into the activity.
        edIntentionBackView.setOnClickListener(null);
        edIntentionBackView = null;
        edIntentionQzztView.setOnClickListener(null);
        edIntentionQzztView = null;
        edIntentionLy1View.setOnClickListener(null);
        edIntentionLy1View = null;
        edIntentionLy2View.setOnClickListener(null);
        edIntentionLy2View = null;
        edIntentionLy3View.setOnClickListener(null);
        edIntentionLy3View = null;
        edAddView.setOnClickListener(null);
        edAddView = null;
    }
}
