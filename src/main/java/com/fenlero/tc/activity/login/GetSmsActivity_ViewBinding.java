/*
 * Wires GetSmsActivity's annotated fields to the views in its layout and sends clicks on four of
 * them to onViewClicked. The constructor looks up each view by id, assigns it to the target's
 * field and keeps the clickable views, so that unbind can later remove their listeners and clear
 * every field. After unbind the binding cannot be used again.
 */
package com.fenlero.tc.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;
import com.fenlero.tc.ui.view.VerifyEditText;

public class GetSmsActivity_ViewBinding implements Unbinder {
    private GetSmsActivity target;

    /**
     * The four clickable views are kept here only so unbind can detach their listeners.
     */
    private View view2131296782;

    private View view2131296785;

    private View view2131296786;

    private View view2131296784;

    @UiThread
    public GetSmsActivity_ViewBinding(GetSmsActivity target) {
        // Binding an activity searches its whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetSmsActivity_ViewBinding(final GetSmsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the text names the field
        // and method for that message.
        view = Utils.findRequiredView(source, R.id.getsms_back, "field 'getsmsBack' and method 'onViewClicked'");
        target.getsmsBack = Utils.castView(view, R.id.getsms_back, "field 'getsmsBack'", ImageView.class);
        view2131296782 = view;
        // Each listener passes the clicked view to onViewClicked, which dispatches on its id, so
        // all four views share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getsms_phone, "field 'getsmsPhone' and method 'onViewClicked'");
        target.getsmsPhone = Utils.castView(view, R.id.getsms_phone, "field 'getsmsPhone'", TextView.class);
        view2131296785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code input and the hint layout are bound only as fields and get no click listener.
        target.getsmsEdit = Utils.findRequiredViewAsType(source, R.id.getsms_edit, "field 'getsmsEdit'", VerifyEditText.class);
        view = Utils.findRequiredView(source, R.id.getsms_send, "field 'getsmsSend' and method 'onViewClicked'");
        target.getsmsSend = Utils.castView(view, R.id.getsms_send, "field 'getsmsSend'", TextView.class);
        view2131296786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getsms_next, "field 'getsmsNext' and method 'onViewClicked'");
        target.getsmsNext = Utils.castView(view, R.id.getsms_next, "field 'getsmsNext'", LinearLayout.class);
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetSmsActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views after it is finished
        // with them.
        target.getsmsBack = null;
        target.getsmsPhone = null;
        target.getsmsEdit = null;
        target.getsmsSend = null;
        target.getsmsNext = null;
        target.tishi = null;

        // Listeners are removed as well, so the views no longer call back into the activity.
        view2131296782.setOnClickListener(null);
        view2131296782 = null;
        view2131296785.setOnClickListener(null);
        view2131296785 = null;
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
    }
}
