/*
 * Looks up thirteen views in the supplied root and stores each one in a field of the target
 * activity. Seven of those views also get a click listener, and every listener forwards to the
 * activity's single onViewClicked(View), which must tell them apart by view id. The constructor
 * has to run after the activity's layout is in place, or the required-view lookups fail. The
 * unbind method undoes both steps and may be called only once per binding.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. Unbind sets it to null, and the null value then
     * marks the binding as already cleared.
     */
    private MyInfoActivity target;

    /**
     * These are separate references to each view that carries a listener. Unbind nulls the
     * activity's fields before it detaches the listeners, so it still needs these to reach the
     * views.
     */
    private View view2131297194;
    private View view2131297200;
    private View view2131297197;
    private View view2131297201;
    private View view2131297205;
    private View view2131297195;
    private View view2131297198;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // content are found. This means setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both stored and clicked is looked up and cast in two steps, so the same
        // object can be kept for the listener. The description string appears in the failure
        // message if the id is absent or the view is of the wrong class.
        view = Utils.findRequiredView(source, R.id.myinfo_back, "field 'myinfoBack' and method 'onViewClicked'");
        target.myinfoBack = Utils.castView(view, R.id.myinfo_back, "field 'myinfoBack'", ImageView.class);
        view2131297194 = view;
        // The debouncing listener suppresses rapid repeated clicks before doClick forwards the
        // clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myinfo_save, "field 'myinfoSave' and method 'onViewClicked'");
        target.myinfoSave = Utils.castView(view, R.id.myinfo_save, "field 'myinfoSave'", TextView.class);
        view2131297200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myinfo_head_iv, "field 'myinfoHeadIv' and method 'onViewClicked'");
        target.myinfoHeadIv = Utils.castView(view, R.id.myinfo_head_iv, "field 'myinfoHeadIv'", CircleImageView.class);
        view2131297197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A view with no listener is fetched and type-checked in one call, because no extra
        // reference to it is needed.
        target.myinfoUsernameEd = Utils.findRequiredViewAsType(source, R.id.myinfo_username_ed, "field 'myinfoUsernameEd'", EditText.class);
        target.myinfoSexText = Utils.findRequiredViewAsType(source, R.id.myinfo_sex_text, "field 'myinfoSexText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myinfo_sex_click, "field 'myinfoSexClick' and method 'onViewClicked'");
        target.myinfoSexClick = Utils.castView(view, R.id.myinfo_sex_click, "field 'myinfoSexClick'", RelativeLayout.class);
        view2131297201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myinfoWorkstarttimeText = Utils.findRequiredViewAsType(source, R.id.myinfo_workstarttime_text, "field 'myinfoWorkstarttimeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myinfo_workstarttime_click, "field 'myinfoWorkstarttimeClick' and method 'onViewClicked'");
        target.myinfoWorkstarttimeClick = Utils.castView(view, R.id.myinfo_workstarttime_click, "field 'myinfoWorkstarttimeClick'", RelativeLayout.class);
        view2131297205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myinfoWechatnumEd = Utils.findRequiredViewAsType(source, R.id.myinfo_wechatnum_ed, "field 'myinfoWechatnumEd'", EditText.class);
        target.myinfoBirthText = Utils.findRequiredViewAsType(source, R.id.myinfo_birth_text, "field 'myinfoBirthText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myinfo_birth_click, "field 'myinfoBirthClick' and method 'onViewClicked'");
        target.myinfoBirthClick = Utils.castView(view, R.id.myinfo_birth_click, "field 'myinfoBirthClick'", RelativeLayout.class);
        view2131297195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myinfoMycoolText = Utils.findRequiredViewAsType(source, R.id.myinfo_mycool_text, "field 'myinfoMycoolText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myinfo_mycool_click, "field 'myinfoMycoolClick' and method 'onViewClicked'");
        target.myinfoMycoolClick = Utils.castView(view, R.id.myinfo_mycool_click, "field 'myinfoMycoolClick'", RelativeLayout.class);
        view2131297198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copy the target into a local before the check, because the field is cleared right after
        // it. A second call to unbind then hits the exception instead of failing partway through.
        MyInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myinfoBack = null;
        target.myinfoSave = null;
        target.myinfoHeadIv = null;
        target.myinfoUsernameEd = null;
        target.myinfoSexText = null;
        target.myinfoSexClick = null;
        target.myinfoWorkstarttimeText = null;
        target.myinfoWorkstarttimeClick = null;
        target.myinfoWechatnumEd = null;
        target.myinfoBirthText = null;
        target.myinfoBirthClick = null;
        target.myinfoMycoolText = null;
        target.myinfoMycoolClick = null;

        // Detaching each listener drops the anonymous class's captured reference to the activity,
        // so a view that outlives the activity does not keep it reachable.
        view2131297194.setOnClickListener(null);
        view2131297194 = null;
        view2131297200.setOnClickListener(null);
        view2131297200 = null;
        view2131297197.setOnClickListener(null);
        view2131297197 = null;
        view2131297201.setOnClickListener(null);
        view2131297201 = null;
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
        view2131297195.setOnClickListener(null);
        view2131297195 = null;
        view2131297198.setOnClickListener(null);
        view2131297198 = null;
    }
}
