/*
 * Binds a MyCoolActivity to its views and routes their clicks. The constructor finds the back and
 * save views, stores them on the target and sends their clicks to target.onViewClicked through
 * debouncing listeners. It also fills in the text input and counter fields. unbind releases all of
 * this and may run only once.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class MyCoolActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the target's fields; set to null by unbind, which marks the binding
     * as cleared.
     */
    private MyCoolActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners later.
     */
    private View view2131297190;
    private View view2131297192;

    @UiThread
    public MyCoolActivity_ViewBinding(MyCoolActivity target) {
        // Binds against the window's decor view, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCoolActivity_ViewBinding(final MyCoolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the message string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.mycool_back, "field 'mycoolBack' and method 'onViewClicked'");
        target.mycoolBack = Utils.castView(view, R.id.mycool_back, "field 'mycoolBack'", ImageView.class);
        view2131297190 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mycool_save, "field 'mycoolSave' and method 'onViewClicked'");
        target.mycoolSave = Utils.castView(view, R.id.mycool_save, "field 'mycoolSave'", TextView.class);
        view2131297192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mycoolContentEd = Utils.findRequiredViewAsType(source, R.id.mycool_content_ed, "field 'mycoolContentEd'", EditText.class);
        target.mycoolTextnum = Utils.findRequiredViewAsType(source, R.id.mycool_textnum, "field 'mycoolTextnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCoolActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mycoolBack = null;
        target.mycoolSave = null;
        target.mycoolContentEd = null;
        target.mycoolTextnum = null;

        // Detaching the listeners stops the views from keeping a reference to the activity through
        // the anonymous listeners.
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
    }
}
